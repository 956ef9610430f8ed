package app.selnoro.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import listeners.NewsItemClickListener;

import com.velbenia.selnoro.MainActivity;
import com.velbenia.selnoro.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

//مهمة AsyncTask لتحميل وتحليل الأخبار من الإنترنت (JSON)
public final class NewsLoadTask extends AsyncTask {
    // ProgressDialog لإظهار أن البيانات قيد التحميل
    public final ProgressDialog progressDialog;
    // رسالة الخطأ (إن حدث استثناء)
    public String errorMessage = null;
    // كائن الاتصال بالإنترنت (HttpURLConnection)
    public HttpURLConnection httpConnection;
    // قائمة لتخزين العناصر (الأخبار) التي سيتم عرضها
    public ArrayList items;
    // عنصر ListView في الواجهة الذي سيعرض الأخبار
    public ListView listView;
    // الإشارة إلى الـ Activity الرئيسية (MainActivity) لاستخدام context وعناصر UI
    public final MainActivity activity;
    // متغير لتخزين استجابة السيرفر (JSON كنص)
    public String response;

    // Constructor: يأخذ الـ Activity كوسيط ويقوم بتهيئة ProgressDialog والحقول
    public NewsLoadTask(MainActivity mainActivity) {
        // AsyncTask must be created and executed on the UI thread. The ProgressDialog is also
        // built here.
        activity = mainActivity;
        // إنشاء ProgressDialog مرتبط بالسياق الخاص بالـ Activity الرئيسية
        progressDialog = new ProgressDialog(activity);
        httpConnection = null;
        response = null;
    }

    // يتم تنفيذ هذه الدالة في خلفية (الخيط الخلفي) — لا يمكن لمس عناصر UI هنا مباشرةً
    @Override
    public final Object doInBackground(Object params[]) {
        // An exception cancels the task, so onPostExecute never runs. The catch therefore closes
        // the dialog and shows errorView itself. A non-200 code throws nothing and leaves response
        // null, so parsing in onPostExecute fails and errorView is shown there.
        try {
            // أول عنصر من params هو عنوان URL الذي سنفتح اتصال إليه
            URL url = new URL((String) params[0]);
            // تحويل URL إلى HttpURLConnection
            httpConnection = (HttpURLConnection) url.openConnection();
            // ضبط طريقة الطلب (GET — جلب بيانات)
            httpConnection.setRequestMethod("GET");
            // إذا كان رمز الاستجابة 200 => نجاح (OK)
            if (httpConnection.getResponseCode() == 200) {
                // يمكن فتح InputStream لقراءة الاستجابة
                InputStream inputStream = new BufferedInputStream(httpConnection.getInputStream());
                // قارئ لإعداد كل سطر من النص
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                // تخزين النص الكلي كـ String
                String result = "";
                String line;
                // قراءة سطر سطر حتى يصبح الرّدّ كاملاً
                while (null != (line = reader.readLine())) {
                    // Lines are joined without separators. JSON treats newlines as whitespace, so
                    // "{\"a\":\n1}" becomes "{\"a\":1}".
                    result += line;
                }
                // غلق الـ stream بعد الانتهاء
                inputStream.close();
                response = result;
            }

        } catch (Exception e) {
            // إذا حدث استثناء، خزّن رسالة الخطأ
            errorMessage = e.getMessage();
            // ألغِ المهمة (إذا حدث خطأ فهذه الطريقة تُنهي AsyncTask)
            cancel(true);
            // أغلق شريط التقدم
            progressDialog.dismiss();
            // عرْض عنصر خطأ في الواجهة (errorView) على خيط الواجهة
            activity.runOnUiThread(() -> activity.errorView.setVisibility(View.VISIBLE));
        } finally {
            // Runs on success, on non-200 and on failure.
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
        // The result goes through the response field, not this return value.
        return null;
    }

    // بعد انتهاء doInBackground، ينفذ على خيط الـ UI (يمكن التعامل مع العناصر هنا)
    @Override
    public final void onPostExecute(Object legacy) {

        MainActivity activity = this.activity;
        // إغلاق شريط التقدم بعد انتهائه من جلب البيانات
        progressDialog.dismiss();
        // أخفِ عنصر الخطأ
        activity.errorView.setVisibility(View.GONE);

        // إذا لم يحدث خطأ أثناء doInBackground
        if (errorMessage == null) {
            // ضبط الجلسة كأنها مرّت بالتحميل الأولي
            activity.isNewsLoaded = true;
            try {
                // كائن JSON من نص الاستجابة
                JSONObject jsonResponse = new JSONObject(response);
                // الحصول على مصفوفة الأخبار باسم "MarathiNewsList"
                JSONArray newsArray = jsonResponse.getJSONArray("MarathiNewsList");
                // مسح أي عناصر قديمة في القائمة
                items.clear();

                // دوران على كل عنصر في JSON وإضافته إلى قائمة الـ items
                for (int i = 0; i < newsArray.length(); i++) {
                    // getString throws if any of the five keys is missing. That aborts the whole
                    // list and shows errorView.
                    JSONObject newsObj = newsArray.getJSONObject(i);
                    String title = newsObj.getString("Title");
                    String source = newsObj.getString("NewsSource");
                    String url = newsObj.getString("NewsURL");
                    String thumb = newsObj.getString("ThumbnailURL");
                    String date = newsObj.getString("PublishedDate");

                    // HashMap لتخزين البيانات لكل خبر (key -> value)
                    HashMap map = new HashMap();
                    // The map keys are the same as the JSON field names.
                    map.put("Title", title);
                    map.put("NewsSource", source);
                    map.put("NewsURL", url);
                    map.put("ThumbnailURL", thumb);
                    map.put("PublishedDate", date);

                    // إضافة الـ HashMap إلى قائمة النتائج
                    items.add(map);
                }

                // بعد بناء القائمة، أنشئ الـ Adapter وعيّنه إلى الـ ListView في الواجهة
                ArrayList itemList = items;
                NewsListAdapter adapter = new NewsListAdapter();
                adapter.items = itemList;
                adapter.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
                listView.setAdapter(adapter);

                // مستمع الضغط على عناصر القائمة
                ListView listViewObj = listView;
                listViewObj.setOnItemClickListener(new NewsItemClickListener(this, 5));

            } catch (Exception e) {
                // إذا حدث خطأ غير متوقع أثناء معالجة JSON، نُظهر عنصر الخطأ
                activity.errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    // تُنفّذ قبل بدء doInBackground — تُهيأ الـ ListView وتُظهر الـ ProgressDialog
    @Override
    public final void onPreExecute() {

        // Runs on the UI thread before doInBackground, so listView and items are set before
        // onPostExecute reads them.
        MainActivity activity = this.activity;
        // الحصول على مرجع بـ ListView من الـ Layout باسم R.id.newsListid
        listView = activity.findViewById(R.id.newsListid);
        // إنشاء قائمة فارغة لتجميع الأخبار
        items = new ArrayList();

        // إعداد شريط التقدم والرسالة التي ستظهر
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Back can still close the dialog. Closing it does not cancel the task.
        progressDialog.setCanceledOnTouchOutside(false); // لا يمكن إغلاقه عند الضغط خارجه

        // إخفاء عنصر الخطأ قبل بدء العملية
        activity.errorView.setVisibility(View.GONE);
    }
}
