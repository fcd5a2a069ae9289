package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the tabs: time strings, report files, the edit dialog and the debug-mode flag.
 */
public class LbsUtility {
    static final String PREFS_NAME = "LocationEM";
    static final String KEY_DEBUG_MODE = "debug_mode";
    static final String SDCARD_PATH = "/sdcard/";

    /** A time for file names, e.g. "20261216_093005". */
    public static String getFileTimeString(long millis) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(millis));
    }

    /** A time for report rows, e.g. "2026/12/16 09:30:05.120". */
    public static String getReportTimeString(long millis) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US).format(new Date(millis));
    }

    /**
     * Writes keyInfo (when not null) and then content to /sdcard/folder/fileName, creating the
     * folder when needed; append keeps what the file already holds.
     */
    public static boolean write2File(Context context, String folder, String keyInfo,
            String fileName, String content, boolean append) {
        File dir = new File(SDCARD_PATH + folder);
        if (!dir.exists() && !dir.mkdirs()) {
            log("write2File cannot create " + dir);
            return false;
        }
        try (FileWriter writer = new FileWriter(new File(dir, fileName), append)) {
            if (keyInfo != null) {
                writer.write(keyInfo);
            }
            writer.write(content);
            return true;
        } catch (IOException e) {
            log("write2File failed: " + e);
            return false;
        }
    }

    /** Brings the main activity to the front. */
    public static void launchLocationEM(Context context) {
        Intent intent = new Intent(context, LbsMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Shows layout edit with the text of textView, at most maxLength characters of the given
     * input type; OK and Cancel hand the typed text to the listener.
     */
    public static void showEditDialog(Context context, String title, int maxLength,
            int inputType, TextView textView, final LbsUtility$DialogListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.edit);
        dialog.setTitle(title);
        final EditText editText = dialog.findViewById(R.id.EditText_EditButton);
        editText.setInputType(inputType);
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        editText.setText(textView.getText());
        Button ok = dialog.findViewById(R.id.Button_EditButtonOK);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onOKClick(dialog, v, editText.getText().toString());
            }
        });
        Button cancel = dialog.findViewById(R.id.Button_EditButtonCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onCancelClick(dialog, v, editText.getText().toString());
            }
        });
        dialog.show();
    }

    public static boolean isDebugModeEnabled(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_DEBUG_MODE, false);
    }

    static void setDebugModeEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_DEBUG_MODE, enabled).apply();
    }

    private static void log(String msg) {
        Log.d("LocationEM_Utility", msg);
    }
}
