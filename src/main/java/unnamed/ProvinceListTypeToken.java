/*
 * Captures ArrayList<ProvinceType> as a runtime Type through TypeToken, so ProvinceListCallback
 * can have Gson build a typed province list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.manage.type.ProvinceType;

import java.util.ArrayList;

final class ProvinceListTypeToken extends TypeToken<ArrayList<ProvinceType>> { 

	final ProvinceListCallback callback;

	ProvinceListTypeToken(ProvinceListCallback callback) {
		this.callback = callback;
	}
}
