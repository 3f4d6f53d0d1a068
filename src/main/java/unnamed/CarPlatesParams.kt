package unnamed

import ru.yandex.taxi.carplates.experiments.CarPlatesFormatterExperiment

/** What drawing a car plate needs; kind tells the caller's place. */
data class CarPlatesParams(
    val kind: Int,
    val experiment: CarPlatesFormatterExperiment,
    val plateNumber: String?,
    val orderId: String,
    val formatEnabled: Boolean,
)
