package android.conference.com.conferenceandroid.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the conference database. createDataBase makes it once from the SQL file that the app
 * ships in its assets; later calls find it and leave it as it is, with the saved schedule.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    public static final String ASSET_FILE = "conference_data.sql";

    private Context context;

    public DataBaseHelper(Context context) {
        super(context, Database_utils.DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Throws IOException when the asset can't be read; nothing is created then.
     */
    public void createDataBase() throws IOException {
        if (context.getDatabasePath(Database_utils.DB_NAME).exists()) {
            return;
        }
        String sql = readAsset();
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // One statement per line that ends in ";".
            StringBuilder statement = new StringBuilder();
            for (String line : sql.split("\n")) {
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    private String readAsset() throws IOException {
        try (InputStream in = context.getAssets().open(ASSET_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
