/*
 * Supplies Gson with the runtime type ArrayList<String>, so ShopBankCallback can parse the bank
 * list as plain names.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class BankListTypeToken extends TypeToken<ArrayList<String>> {

	final ShopBankCallback callback;

	BankListTypeToken(ShopBankCallback callback) {
		this.callback = callback;
	}

}
