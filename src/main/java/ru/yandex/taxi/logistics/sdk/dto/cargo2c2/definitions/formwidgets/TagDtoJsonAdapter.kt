/*
 * Converts TagDto to and from a JSON object with a required "text" string and optional "icon" and
 * "action" objects, using Moshi. Nested values go through adapters fetched from the Moshi instance
 * at construction, so adapters for ImageDto and ActionDto must be resolvable then. fromJson
 * collects each field by its option index and checks "text" only after the object closes. toJson
 * writes the three fields in fixed order.
 */
package ru.yandex.taxi.logistics.sdk.dto.cargo2c2.definitions.formwidgets

import unnamed.ActionDto
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TagDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TagDto>() {
    /**
     * Index order here matches the when branches below: 0 is text, 1 is icon and 2 is action;
     * other keys yield -1 and are skipped.
     */
    private val options: Options = Options.of(
        "text",
        "icon",
        "action",
    )

    private val textAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text",
    )

    private val iconAdapter: JsonAdapter<ImageDto?> = moshi.adapter(
        ImageDto::class.java,
        emptySet(),
        "icon",
    )

    private val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter(
        ActionDto::class.java,
        emptySet(),
        "action",
    )

    override fun toString(): String = "GeneratedJsonAdapter(TagDto)"

    override fun fromJson(reader: JsonReader): TagDto {
        reader.beginObject()

        var text: String? = null
        var icon: ImageDto? = null
        var action: ActionDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null "text" fails at once, while an absent one fails later at
                    // construction.
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader,
                    )
                }
                1 -> {
                    // Null and absent icon or action both end up as null.
                    icon = iconAdapter.fromJson(reader)
                }
                2 -> {
                    action = actionAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"icon":null} arrives here with text still null and throws missingProperty for
        // "text".
        return TagDto(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            icon = icon,
            action = action,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TagDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(
            writer,
            value_.text,
        )
        // A null icon or action is written as null or left out depending on the writer's
        // serializeNulls setting.
        writer.name("icon")
        iconAdapter.toJson(
            writer,
            value_.icon,
        )
        writer.name("action")
        actionAdapter.toJson(
            writer,
            value_.action,
        )
        writer.endObject()
    }
}
