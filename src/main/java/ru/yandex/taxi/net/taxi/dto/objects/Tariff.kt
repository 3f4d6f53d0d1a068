/*
 * Reads the tariff name from the JSON key "class"; it is null when the key is absent.
 */
package ru.yandex.taxi.net.taxi.dto.objects

import com.google.gson.annotations.SerializedName

class Tariff(@SerializedName("class") val name: String? = null)
