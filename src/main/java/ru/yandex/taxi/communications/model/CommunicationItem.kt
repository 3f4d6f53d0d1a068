package ru.yandex.taxi.communications.model

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/** A promotion shown inside the ride card. */
@KotlinGsonModel
data class CommunicationItem(
    @SerializedName("id")
    val id: String = "",
)
