/*
 * Lists the device's contact phone numbers once READ_CONTACTS is granted, asking from initView
 * when it is missing and loading on the grant callback. loadContacts fills two parallel lists,
 * display rows and bare numbers, and the adapter shows the first. A tap uses the row position to
 * pick the number from the second and sends it to the card search handled by
 * PhoneContactSearchSubscriber.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts; tapping one looks its number up as a name card, as the add-card search
 * does.
 */
public class ContactsActivity extends MyBaseActivity {

    /**
     * Request code that ties the permission prompt in initView to its answer in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_CONTACTS = 5;

    /**
     * Same length and order at all times: index i of names is the row shown for the number at
     * index i of phones.
     */
    final List<String> names = new ArrayList<>();
    final List<String> phones = new ArrayList<>();
    ArrayAdapter<String> adapter;

    public static void launch(BaseActivity activity) {
        activity.startActivity(ContactsActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_contacts;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.phone_contacts);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(v -> finish());
        ListView lvContacts = findViewById(R.id.lv_contacts);
        lvContacts.setEmptyView(findViewById(R.id.tv_empty));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvContacts.setAdapter(adapter);
        lvContacts.setOnItemClickListener((parent, view, position, id) -> searchCard(phones.get(position)));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_READ_CONTACTS) {
            return;
        }
        // An empty result, as when the prompt is dismissed, counts as a denial and leaves the list
        // empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ToastUitl.showShort(R.string.read_contacts_permission_deny);
        }
    }

    /**
     * Each phone number of each contact, by name.
     */
    void loadContacts() {
        // Cleared first so a second load replaces the rows instead of appending duplicates.
        names.clear();
        phones.clear();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns,
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            // A null cursor skips the loop and leaves the empty view showing; a contact with
            // several numbers yields one row per number, sorted by display name.
            while (cursor != null && cursor.moveToNext()) {
                // Keeps only digits and plus signs, so "+1 (555) 010-2030" becomes "+15550102030";
                // a missing number becomes the empty string and is still listed.
                String number = cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[^0-9+]", "");
                names.add(cursor.getString(0) + "  " + number);
                phones.add(number);
            }
        }
        adapter.notifyDataSetChanged();
    }

    void searchCard(String phone) {
        rxManager.add(ApiFactory.createDefaultService().getSearchCard(phone, ApiFactory.getCacheControl(60L))
                .compose(RxSchedulerUtil.applySchedulers(false))
                .subscribe(new PhoneContactSearchSubscriber(this)));
    }
}
