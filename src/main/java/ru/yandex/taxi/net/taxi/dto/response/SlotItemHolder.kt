/*
 * Implementers expose at most one slot; a null slot means the item has none.
 */
package ru.yandex.taxi.net.taxi.dto.response

import ru.yandex.taxi.net.taxi.dto.response.slot.SlotItemDto

/** A ride-card item whose content is one slot. */
interface SlotItemHolder {
    val slot: SlotItemDto?
}
