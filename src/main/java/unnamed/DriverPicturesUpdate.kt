package unnamed

import ru.yandex.taxi.`object`.DriverPictures

/** Pictures loaded for the driver with that id. */
class DriverPicturesUpdate(@JvmField val driverId: String?, @JvmField val pictures: DriverPictures?)
