/*
 * Reads and writes the save string as the first line of a private app file. A missing file makes
 * openFileInput throw, and readData rethrows that unchecked, so callers should check isFileExist
 * first.
 */
package com.cylera.wrestlerquiz.BLL;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Keeps the save data, one "level|coins" string, in a file of the app's private storage.
 */
public class Helper
{
    private static final String FILE_NAME = "data.txt";

    public static boolean isFileExist(Context context) {
        return context.getFileStreamPath(FILE_NAME).exists();
    }

    public static String readData(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput(FILE_NAME)))) {
            // Only the first line is kept, and it is null when the file is empty.
            return reader.readLine();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeData(Context context, String data) {
        // Without the append mode, each write replaces the whole file.
        try (FileOutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)) {
            out.write(data.getBytes());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
