/*
 * Data holder wrapping a nullable, mutable list of Media items.
 */
package com.lanmeria.secretary.net.bean

data class TrainingMediaBO(
    var mediaList: MutableList<Media>?
){
}
