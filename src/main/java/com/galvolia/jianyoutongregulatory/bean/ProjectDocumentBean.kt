/*
 * Holds one project document entry, with every field a required string and no defaults.
 */
package com.galvolia.jianyoutongregulatory.bean

data class ProjectDocumentBean(
    var fileSize:String,
    var fileType:String,
    var id:String,
    var name:String,
    var parentId:String,
    var path:String,
    var type:String,
    var workspace:String
)
