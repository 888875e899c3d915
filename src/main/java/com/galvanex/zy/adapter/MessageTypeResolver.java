/*
 * Chooses a chat row's view type from the message's type string and from whether the sender's uid
 * equals the logged-in uid held by RegionConfig. The second method then maps each view type to one
 * of the adapter_message layouts.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.ma32767.common.baseapp.RegionConfig;

/**
 * 自己发出的消息使用奇数类型，他人的使用偶数类型
 */
class MessageTypeResolver implements h_2<MessageItem> {
    /**
     * A type "n" from "1" to "4" gives 2n-1 for one's own message and 2n-2 otherwise; for example,
     * type "3" gives 5 when sent by oneself and 4 when sent by someone else.
     */
    @Override
    public int a(int position, MessageItem item) {
        // A type string outside "1" to "4" keeps 0, which is the same type as another user's "1"
        // message. A null type string makes the String switch throw a NullPointerException.
        int resultType=0;
        switch (item.getType()){
            case "1":
                // Prefixing with "" turns item.getUid() into its string form so that it can be
                // compared with the uid text from RegionConfig.
                if(RegionConfig.getInstance().getUid().equals(""+item.getUid())){
                    resultType=1;
                }else {
                    resultType=0;
                }
                break;
            case "2":
                if(RegionConfig.getInstance().getUid().equals(""+item.getUid())){
                    resultType=3;
                }else {
                    resultType=2;
                }
                break;
            case "3":
                if(RegionConfig.getInstance().getUid().equals(""+item.getUid())){
                    resultType=5;
                }else {
                    resultType=4;
                }
                break;
            case "4":
                if(RegionConfig.getInstance().getUid().equals(""+item.getUid())){
                    resultType=7;
                }else {
                    resultType=6;
                }
                break;
        }
        return resultType;
    }

    /**
     * Types 1 to 7 each have their own layout. Type 0 and any unknown value fall through to
     * adapter_message_0.
     */
    @Override
    public int a(int layoutId) {
        switch (layoutId) {
            case 1:
                return R.layout.adapter_message_1;
            case 2:
                return R.layout.adapter_message_2;
            case 3:
                return R.layout.adapter_message_3;
            case 4:
                return R.layout.adapter_message_4;
            case 5:
                return R.layout.adapter_message_5;
            case 6:
                return R.layout.adapter_message_6;
            case 7:
                return R.layout.adapter_message_7;
        }
        return R.layout.adapter_message_0;
    }
}
