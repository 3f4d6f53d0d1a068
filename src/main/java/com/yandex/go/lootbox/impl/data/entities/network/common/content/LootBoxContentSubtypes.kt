/*
 * Defines the concrete loot box contents, each passing its LootBoxContentTypeDto value to
 * LootBoxContentDto; absent keys leave empty strings.
 */
package com.yandex.go.lootbox.impl.data.entities.network.common.content

import com.google.gson.annotations.SerializedName
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonInstance
import ru.yandex.taxi.common_models.net.annotations.KotlinGsonModel

/**
 * The activation response's default content; reading any non-null value gives this INSTANCE.
 */
@KotlinGsonInstance
public object LootBoxContentUnknownDto : LootBoxContentDto(LootBoxContentTypeDto.UNKNOWN)

/** A box in a box: its opening animation is fetched from [animationUrl]. */
@KotlinGsonModel
public class LootBoxContentLootBoxDto(
    @SerializedName("animation_url")
    public val animationUrl: String = "",
) : LootBoxContentDto(LootBoxContentTypeDto.LOOTBOX)

/**
 * An offer shown by title and image; either may be empty.
 */
@KotlinGsonModel
public class LootBoxContentDirectOfferDto(
    @SerializedName("title")
    public val title: String = "",
    @SerializedName("image_url")
    public val imageUrl: String = "",
) : LootBoxContentDto(LootBoxContentTypeDto.DIRECT_OFFER)
