/*
 * Holds a menu as nested immutable value objects: the response lists categories, each category
 * lists products, and both categories and products carry image entries and key/value metadata
 * tags. Every field and list element is nullable, so readers must null-check at each level.
 */
package com.jalroza.data.api.models.ordering.responses

data class MenuResponse(
    val categories: List<Category?>?,
    val imagepath: String?
) {
    data class Category(
        val description: String?,
        val id: Long?,
        val images: List<ImageData?>?,
        val metadata: List<MetaDataTag?>?,
        val name: String?,
        val products: List<Product?>?
    ) {
        /**
         * Fields typed Any? carry no type and need a cast by callers, and quantity limits are held
         * as strings rather than numbers.
         */
        data class Product(
            val availability: Availability?,
            val basecalories: String?,
            val caloriesseparator: Any?,
            val chainproductid: Int?,
            val cost: Double?,
            val costoverridelabel: Any?,
            val description: String?,
            val displayid: Any?,
            val endhour: Int?,
            val id: Long?,
            val imagefilename: String?,
            val images: List<ImageData?>?,
            val maxcalories: String?,
            val maximumbasketquantity: String?,
            val maximumquantity: Any?,
            val menuitemlabels: List<Any?>?,
            val metadata: List<MetaDataTag?>?,
            val minimumbasketquantity: String?,
            val minimumquantity: String?,
            val name: String?,
            val quantityincrement: String?,
            val shortdescription: String?,
            val starthour: Int?,
            val unavailablehandoffmodes: List<String?>?
        ) {
            /**
             * The always and now flags are separate nullables; nothing here ties them together.
             */
            data class Availability(
                val always: Boolean?,
                val description: Any?,
                val enddate: Any?,
                val now: Boolean?,
                val startdate: Any?
            )
        }
    }

    /**
     * Shared by Category and Product, so both use one type.
     */
    data class MetaDataTag(
        val key: String?,
        val value: String?
    )

    data class ImageData(
        val description: String?,
        val filename: String?,
        val groupname: String?,
        val isdefault: Boolean?,
        val url: String?
    )
}
