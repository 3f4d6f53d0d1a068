package ru.yandex.taxi.communications.model

import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel
import unnamed.NonNullSerializedName

/** A promotion shown inside the ride card. */
@KotlinGsonModel
data class CommunicationItem(
    @NonNullSerializedName("id")
    val id: String = "",
)
