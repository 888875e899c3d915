/*
 * Carries a card id and its owner's details between screens by implementing Parcelable at two
 * levels. The outer object writes tcid and then hands uc_info to UcInfoBean's own writeToParcel,
 * and the Parcel constructors read the same values back in the same order. Both CREATOR fields let
 * the platform rebuild the objects. The fields have getters only, so after unparcelling they keep
 * the values that were written.
 */
package com.galvanex.zy.entity.fra1;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user card a search found; it travels to the card screen as a Parcelable.
 */
public class SearchCardResult implements Parcelable {

    private int tcid;
    private UcInfoBean uc_info;

    public int getTcid() {
        return tcid;
    }

    public UcInfoBean getUc_info() {
        return uc_info;
    }

    protected SearchCardResult(Parcel in) {
        tcid = in.readInt();
        // Must read in the order writeToParcel writes, the int first and then the nested
        // parcelable. UcInfoBean's class loader lets the nested CREATOR be found, and a null
        // uc_info is written and read back as null.
        uc_info = in.readParcelable(UcInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tcid);
        // Passes the same flags on, so the nested object is written under the rules the caller
        // asked for.
        dest.writeParcelable(uc_info, flags);
    }

    @Override
    public int describeContents() {
        // 0 means that no file descriptors are among the parcelled contents.
        return 0;
    }

    public static final Creator<SearchCardResult> CREATOR = new Creator<SearchCardResult>() {
        @Override
        public SearchCardResult createFromParcel(Parcel in) {
            return new SearchCardResult(in);
        }

        @Override
        public SearchCardResult[] newArray(int size) {
            return new SearchCardResult[size];
        }
    };

    /**
     * The person the card belongs to.
     */
    public static class UcInfoBean implements Parcelable {

        private int id;
        private String name;
        private String nickname;
        private String avatar;
        private String department_name;
        private String grade;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getGrade() {
            return grade;
        }

        protected UcInfoBean(Parcel in) {
            // Reads id and then the five strings in exactly the order writeToParcel writes them.
            // Swapping any two reads would put one field's text into another, for example the
            // nickname into name.
            id = in.readInt();
            name = in.readString();
            nickname = in.readString();
            avatar = in.readString();
            department_name = in.readString();
            grade = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any change to this order must be matched in the Parcel constructor above.
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(nickname);
            dest.writeString(avatar);
            dest.writeString(department_name);
            dest.writeString(grade);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<UcInfoBean> CREATOR = new Creator<UcInfoBean>() {
            @Override
            public UcInfoBean createFromParcel(Parcel in) {
                return new UcInfoBean(in);
            }

            @Override
            public UcInfoBean[] newArray(int size) {
                return new UcInfoBean[size];
            }
        };
    }
}
