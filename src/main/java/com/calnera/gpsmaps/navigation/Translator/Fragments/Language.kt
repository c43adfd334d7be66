/*
 * Plain mutable holder for a language's name, code and iso3 strings.
 */
package com.calnera.gpsmaps.navigation.Translator.Fragments

class Language(
    var name: String,

    var code: String,

    var iso3: String
)
