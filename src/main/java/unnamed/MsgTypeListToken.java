/*
 * Subclassing TypeToken lets Gson recover the element type ArrayList<MsgType> at runtime for
 * MsgCountCallBack's parse.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.landarex.app.manage.type.MsgType;

import java.util.ArrayList;

final class MsgTypeListToken extends TypeToken<ArrayList<MsgType>>
{
  MsgTypeListToken(MsgCountCallBack outer)
  {
	mOwner = outer;
  }
  
  final MsgCountCallBack mOwner;
}
