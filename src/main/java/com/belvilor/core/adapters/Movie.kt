package com.belvilor.core.adapters

/**
 * A row of MH00_TemplateAdapter's template list: filtered by its title and genre.
 */
class Movie(val title: String, val genre: String)
