/*
 * Captures ArrayList<CityType> as a runtime Type through TypeToken, so CityListCallback can have
 * Gson build a typed city list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.manage.type.CityType;

import java.util.ArrayList;

final class CityListTypeToken extends TypeToken<ArrayList<CityType>> {

	final CityListCallback callback;

	CityListTypeToken(CityListCallback callback) {
		this.callback = callback;
	}
}
