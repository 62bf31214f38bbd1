/*
 * One product line of a favorite order; only name and quantity lack null defaults.
 */
package com.jalroza.domain.models

data class FavoriteOrderProduct(
    val name:String?,
    val quantity:Int?,
    val productid:Int?=null,
    val specialinstructions:String?=null,
    val disabled:Boolean?=null,
    val recipient:String?=null,
    val choices:List<FavoriteOrderChoice>?=null
)
