/*
 * Holds a product's modifier choices as a tree: a list of option groups, each listing options, and
 * each option can carry further option groups through its modifiers field, so nesting can reach
 * any depth. Every property is nullable, list elements included, so each level must be
 * null-checked.
 */
package com.jalroza.data.api.models.ordering.responses

/**
 * optiongroups is the root of the tree, and both the list and its entries may be null.
 */
data class ProductModifiersResponse(
    val optiongroups: List<Optiongroup?>?
) {
    /**
     * Selection and quantity limits are typed as String rather than numbers, so any arithmetic on
     * them needs a parse that can fail. parentchoiceid is Any?, so its shape is not fixed here.
     */
    data class Optiongroup(
        val availability: Availability?,
        val chainmodifierid: Long?,
        val choicequantityincrement: String?,
        val description: String?,
        val explanationtext: String?,
        val hidechoicecost: Boolean?,
        val id: Long?,
        val mandatory: Boolean?,
        val maxaggregatequantity: String?,
        val maxchoicequantity: String?,
        val maxselects: String?,
        val metadata: List<Metadata?>?,
        val minaggregatequantity: String?,
        val minchoicequantity: String?,
        val minselects: String?,
        val options: List<Option?>?,
        val parentchoiceid: Any?,
        val supportschoicequantities: Boolean?
    ) {
        /**
         * The date and description fields are untyped Any?.
         */
        data class Availability(
            val always: Boolean?,
            val description: Any?,
            val enddate: Any?,
            val now: Boolean?,
            val startdate: Any?
        )

        data class Metadata(
            val key: String?,
            val value: String?
        )

        /**
         * modifiers reuses Optiongroup, which makes the structure recursive. cost is a Double,
         * while the calorie values are Strings.
         */
        data class Option(
            val adjustsparentcalories: Boolean?,
            val adjustsparentprice: Boolean?,
            val availability: Availability?,
            val basecalories: String?,
            val caloriesseparator: Any?,
            val chainoptionid: Long?,
            val children: Boolean?,
            val cost: Double?,
            val costoverridelabel: Any?,
            val displayid: Any?,
            val fields: Any?,
            val id: Long?,
            val isdefault: Boolean?,
            val maxcalories: String?,
            val menuitemlabels: List<Any?>?,
            val metadata: List<MetaDataElement?>?,
            val modifiers: List<Optiongroup?>?,
            val name: String?
        ) {
            /**
             * Has the same fields as the group-level Availability but is a separate type, so a
             * value of one cannot be assigned to the other.
             */
            data class Availability(
                val always: Boolean?,
                val description: Any?,
                val enddate: Any?,
                val now: Boolean?,
                val startdate: Any?
            )

            /**
             * Has the same shape as Optiongroup.Metadata but is a distinct type.
             */
            data class MetaDataElement(
                val key: String?,
                val value: String?
            )
        }
    }
}
