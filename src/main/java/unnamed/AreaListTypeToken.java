/*
 * Captures ArrayList<AreaType> as a runtime Type through TypeToken, so AreaListCallback can have
 * Gson build a typed area list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.manage.type.AreaType;

import java.util.ArrayList;

final class AreaListTypeToken extends TypeToken<ArrayList<AreaType>> {

	final AreaListCallback callback;

	AreaListTypeToken(AreaListCallback callback) {
		this.callback = callback;
	}
}
