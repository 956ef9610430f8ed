package app.selnoro.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

//WebViewClient مخصص لمعالجة تحميل الروابط في WebView وإجبار الصفحة على تحميل الرابط المقدم في نفس الـ WebView
public final class LinkWebViewClient extends WebViewClient {
	//يُستدعى قبل تحميل أي رابط جديد داخل الـ WebView
	@Override
	public final boolean shouldOverrideUrlLoading(WebView wv, String s) {
		//تقوم باستدعاء (wv.loadUrl(url)) أي تحميل الرابط الجديد داخل نفس الـ WebView
		wv.loadUrl(s);
		//إرجاع 'true' يعني أن التحميل تمّ أعلاه، فلا يحمّل الـ WebView الرابط مرة ثانية ولا يفتح تطبيقًا خارجيًا
		return true;
	}
}
