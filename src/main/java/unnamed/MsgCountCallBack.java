/*
 * Updates three badge views on the main activity from a JSON list of counts. Each entry's type
 * picks a view: 1 products, 2 customers, 3 messages; other types are ignored. A num above zero is
 * shown as the badge's text, while null or non-positive hides the badge. An empty list hides all
 * three. When several entries share a type, the last one wins. Any exception stops the loop
 * silently, leaving later badges unchanged.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.type.MsgType;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class MsgCountCallBack extends CallBack {

	final MainActivity mActivity;
	
	public MsgCountCallBack (MainActivity mainActivity){
	    super();
	    mActivity = mainActivity;
	}
		
    @Override
    public final void onSuccess(String response)
    {
      Gson gson = new Gson();
      // Gson needs the full generic type ArrayList<MsgType>, which a class literal cannot express,
      // so it is captured through a TypeToken subclass.
      Type type = new MsgTypeListToken(this).getType();
      try
      {
         // Gson returns null for an empty response, so the size() call below throws and the catch
         // swallows it.
         ArrayList<MsgType> pojoArrayList = gson.fromJson(response, type);
         if (pojoArrayList.size() > 0)
         {
            for (int n = 0; n < pojoArrayList.size(); n++)
            {
              if (pojoArrayList.get(n).type == 1)
              {
                // num is a string that is checked for null before parsing. "3" shows the text 3,
                // "0" hides the badge, and a non-numeric value throws into the catch.
                if ((pojoArrayList.get(n).num != null) && (Integer.valueOf(pojoArrayList.get(n).num).intValue() > 0))
                {
                   mActivity.productsView.setText(pojoArrayList.get(n).num);
                   mActivity.productsView.setVisibility(View.VISIBLE);
                }
                 else{
                     mActivity.productsView.setVisibility(View.GONE);
                }
             }
             else if (pojoArrayList.get(n).type == 2)
             {
               if ((pojoArrayList.get(n).num != null) && (Integer.valueOf(pojoArrayList.get(n).num).intValue() > 0))
               {
                  mActivity.customersView.setText(pojoArrayList.get(n).num);
                  mActivity.customersView.setVisibility(View.VISIBLE);
                  }
               else{
                  mActivity.customersView.setVisibility(View.GONE);
                   }
              }
             else if (pojoArrayList.get(n).type == 3)
             {
               if ((pojoArrayList.get(n).num != null) && (Integer.valueOf(pojoArrayList.get(n).num).intValue() > 0))
                {
                   mActivity.messagesView.setText(pojoArrayList.get(n).num);
                   mActivity.messagesView.setVisibility(View.VISIBLE);
                 }
               else{
                   mActivity.messagesView.setVisibility(View.GONE);
                   }
              }
           }
         }
         else
         {
           mActivity.productsView.setVisibility(View.GONE);
           mActivity.customersView.setVisibility(View.GONE);
           mActivity.messagesView .setVisibility(View.GONE);
					
         }
      }
      catch (Exception e)
      {
      }
    }
		
	@Override
	public final void onFailure(String message) {
	   super.onFailure(message);
	}
    
}
