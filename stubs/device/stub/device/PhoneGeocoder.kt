// Stands in for the phone's geocoder (the platform's Geocoder, a device service): it knows the addresses of the places the
// device was given (--location) and answers a position with those within about a kilometre of it.
package stub.device

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlin.math.abs

@Implements(Geocoder::class)
class PhoneGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.filter { abs(it.latitude - latitude) < 0.01 && abs(it.longitude - longitude) < 0.01 }.take(maxResults)

    companion object {
        val places = ArrayList<Address>()
    }
}
