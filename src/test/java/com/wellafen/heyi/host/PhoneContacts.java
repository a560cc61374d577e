package com.wellafen.heyi.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The host's phone book (registered by the host at launch): the contacts provider's contacts and phone rows, with
 * the columns the app reads. Two numbers the backend's seed knows (张伟, already the demo user's friend; 李娜, not
 * yet) and two it doesn't, one under a name that starts with a symbol.
 */
public class PhoneContacts extends ContentProvider {
    private static final String[][] PEOPLE = {{"1", "张伟", "139 0000 0001"}, {"2", "李娜", "13900000002"},
            {"3", "王芳", "13700000009"}, {"4", "★赵六", "13600000004"}};

    @Override
    public boolean onCreate() {
        return true;
    }

    /** content://com.android.contacts/contacts, and the phone rows (data/phones), filtered by "contact_id=N". */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean phones = uri.getPath().startsWith("/data/phones");
        String[] columns = phones ? new String[]{"contact_id", "display_name", "data1"}
                : new String[]{"_id", "display_name", "has_phone_number"};
        MatrixCursor all = new MatrixCursor(projection != null ? projection : columns);
        for (String[] p : PEOPLE) {
            if (selection != null && !selection.replace(" ", "").equals("contact_id=" + p[0])) continue;
            Object[] row = new Object[all.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                String c = all.getColumnName(i);
                row[i] = c.equals("display_name") ? p[1] : c.equals("data1") ? p[2] : c.equals("has_phone_number") ? "1" : p[0];
            }
            all.addRow(row);
        }
        return all;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
