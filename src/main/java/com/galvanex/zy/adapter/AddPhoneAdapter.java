/*
 * Holds a list of phone-number strings, each shown in an et_phone edit field with a delete icon.
 * joinPhones merges the list into one pipe-separated string. Each created holder gets a delete
 * listener and a text watcher that both refer back to this adapter and to that holder.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;

public class AddPhoneAdapter extends c_2<String>
{
	public AddPhoneAdapter(Context context)
	{
		super(context,R.layout.adapter_add_phone);
		l=false;
	}

	/**
	 * Joins every entry of c with '|' by putting the bar before each one and then dropping the
	 * first character. For "123" and "456" the buffer is "|123|456" and the result is "123|456".
	 * An empty list returns null rather than an empty string.
	 */
	public String joinPhones()
	{
		StringBuilder stringBuffer=new StringBuilder();
		for(String item : c)
		{
			stringBuffer.append("|");
			stringBuffer.append(item);
		}
		if(stringBuffer.length()>0)
		{
			return stringBuffer.substring(1);
		}else
		{
			return null;
		}
	}

	@Override
	protected void b(ViewGroup parent,b_2 holder,int viewType)
	{
		holder.setOnClickListener(R.id.iv_delete_phone,new AddPhoneDeleteListener(this,holder));
		((AppCompatEditText) holder.getView(R.id.et_phone)).addTextChangedListener(new PhoneTextWatcher(this,holder));
	}

	@Override
	public void a(b_2 holder,String item)
	{
		holder.setText(R.id.et_phone,item);
	}
}
