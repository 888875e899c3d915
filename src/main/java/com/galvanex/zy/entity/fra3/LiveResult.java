/*
 * Holds the user's two hosting records, a live-stream room and a one-to-one offer, as nested
 * beans. Each bean implements Parcelable, so a screen can hand it to the apply form, but
 * LiveResult itself is not Parcelable and only the beans can travel. Each bean's Parcel
 * constructor reads its fields in the order its writeToParcel writes them, and its CREATOR lets
 * the platform rebuild it. Callers must check each getter for null before use.
 */
package com.galvanex.zy.entity.fra3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's hosting: the live-stream room and the one-to-one offer, each null until applied for.
 */
public class LiveResult {

    private LiveInfoBroadcastBean live_info_broadcast;
    private LiveInfoOne2oneBean live_info_one2one;

    public LiveInfoBroadcastBean getLive_info_broadcast() {
        return live_info_broadcast;
    }

    public LiveInfoOne2oneBean getLive_info_one2one() {
        return live_info_one2one;
    }

    /**
     * The live-stream room: its cover, introduction and tags; it travels to the apply form.
     */
    public static class LiveInfoBroadcastBean implements Parcelable {

        private int id;
        private String cover;
        private String introduction;
        /**
         * tags is one string, and it is parcelled as it is without being split.
         */
        private String tags;

        public int getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getTags() {
            return tags;
        }

        /**
         * Reads id, cover, introduction and tags in the order writeToParcel writes them.
         * Reordering either side would shift each later string into the wrong field.
         */
        protected LiveInfoBroadcastBean(Parcel in) {
            id = in.readInt();
            cover = in.readString();
            introduction = in.readString();
            tags = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(cover);
            dest.writeString(introduction);
            dest.writeString(tags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The platform calls createFromParcel when it unparcels the extra, and newArray when it
         * needs a typed array.
         */
        public static final Creator<LiveInfoBroadcastBean> CREATOR = new Creator<LiveInfoBroadcastBean>() {
            @Override
            public LiveInfoBroadcastBean createFromParcel(Parcel in) {
                return new LiveInfoBroadcastBean(in);
            }

            @Override
            public LiveInfoBroadcastBean[] newArray(int size) {
                return new LiveInfoBroadcastBean[size];
            }
        };
    }

    /**
     * The one-to-one offer: pictures, introduction and the prices of a chat and of a lesson; it
     * travels to the apply form.
     */
    public static class LiveInfoOne2oneBean implements Parcelable {

        private int id;
        private String pics;
        private String introduction;
        /**
         * The prices are ints here, as in LiveData, so they are parcelled with writeInt and
         * readInt.
         */
        private int chat_price;
        private int study_price;

        public int getId() {
            return id;
        }

        public String getPics() {
            return pics;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getChat_price() {
            return chat_price;
        }

        public int getStudy_price() {
            return study_price;
        }

        /**
         * The order is int, string, string, int, int, matching writeToParcel. Since both prices
         * are ints, swapping chat_price and study_price on one side only would exchange the two
         * prices without any error.
         */
        protected LiveInfoOne2oneBean(Parcel in) {
            id = in.readInt();
            pics = in.readString();
            introduction = in.readString();
            chat_price = in.readInt();
            study_price = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(pics);
            dest.writeString(introduction);
            dest.writeInt(chat_price);
            dest.writeInt(study_price);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the room's CREATOR, so the one-to-one offer can be unparcelled the same way.
         */
        public static final Creator<LiveInfoOne2oneBean> CREATOR = new Creator<LiveInfoOne2oneBean>() {
            @Override
            public LiveInfoOne2oneBean createFromParcel(Parcel in) {
                return new LiveInfoOne2oneBean(in);
            }

            @Override
            public LiveInfoOne2oneBean[] newArray(int size) {
                return new LiveInfoOne2oneBean[size];
            }
        };
    }
}
