/*
 * Creates, at version 1, the two tables that the panchang and festival screens query;
 * SQLiteOpenHelper runs onCreate only when the database file does not yet exist.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The app's database: one PanchMr row a day and one FestivalsMr row a festival, with the columns MainActivity reads.
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "selnoro.db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // PDate is the primary key, so a second row for the same date string is rejected; the
        // tests key it as dd-MM-yyyy.
        db.execSQL("CREATE TABLE PanchMr (PDate TEXT PRIMARY KEY, DateName TEXT, Vaaram TEXT, FestivalName TEXT,"
                + " YearName TEXT, Ayanam TEXT, RuthuvuName TEXT, MonthName TEXT, Paksha TEXT, Sunrise TEXT,"
                + " Sunset TEXT, Tithi1 TEXT, Nakshatram1 TEXT, Yogam1 TEXT, Karan1 TEXT, Karan2 TEXT, Varjam1 TEXT,"
                + " Durmuhurtham1 TEXT, Durmuhurtham2 TEXT, RahuKalam TEXT, Yamagandam TEXT, GulikaKalam TEXT,"
                + " BrahmaMuhurt TEXT, AmritKalam1 TEXT, AbhijitMuhurt TEXT)");
        // FestivalsMr has no key, so one date may carry several festivals; month, year and day are
        // stored split out for month lookups.
        db.execSQL("CREATE TABLE FestivalsMr (FDate TEXT, FestivalMonth TEXT, FestivalYear TEXT, FestivalDate TEXT,"
                + " Vaaram TEXT, FestivalName TEXT, Color TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
