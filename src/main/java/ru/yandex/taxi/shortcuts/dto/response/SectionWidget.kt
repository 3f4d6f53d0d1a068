package ru.yandex.taxi.shortcuts.dto.response

/** A widget shown in a shortcuts section. */
abstract class SectionWidget
