/*
 * Lets the user type an item name, posts it as form field "name" to a garbage-classification web
 * service, and shows the returned name, category and explanation. onCreateView binds the views and
 * hides the loading spinner. onViewClicked either opens SortingKonwledgeActivity or checks the
 * input and runs the blocking HTTP call on a new background thread. That thread parses the JSON
 * reply and hands two strings to showResult, which switches to the main thread. onDestroyView
 * unbinds, which nulls the bound views, and showResult checks for that before touching them.
 */
package rennozo.li.com.garbagesoringguide.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.hao91.baoceshi001.R;
import com.lzy.okgo.utils.HttpUtils;
import com.wang.avi.AVLoadingIndicatorView;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import rennozo.li.com.garbagesoringguide.activity.SortingKonwledgeActivity;

public class SeekFragment extends Fragment {

    View view;

    /**
     * Set in onCreate from the hosting activity; used for the font, the toast and the intent, so
     * it is null before onCreate.
     */
    Context context;
    @BindView(R.id.seek_knowledge)
    ImageView seekKnowledge;
    @BindView(R.id.seek_bigtitle)
    TextView seekBigtitle;
    @BindView(R.id.seek_edit)
    EditText seekEdit;
    @BindView(R.id.seek_button)
    Button seekButton;
    @BindView(R.id.seek_title)
    TextView seekTitle;
    @BindView(R.id.seek_result_name)
    TextView seekResultName;
    @BindView(R.id.seek_result_contet)
    TextView seekResultContet;
    @BindView(R.id.avloading)
    AVLoadingIndicatorView avloading;


    /**
     * Holds the binding made in onCreateView; onDestroyView must release it, and releasing it
     * twice throws.
     */
    Unbinder unbinder;

    public SeekFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because onCreateView reads it for the font, and onCreate runs first.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_seek, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The xingkai font is applied only to the big title and the result name; the content text
        // keeps the default font.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.xingkai);
        seekBigtitle.setTypeface(typeface);
        seekResultName.setTypeface(typeface);

        // The spinner stays hidden until a search starts; it is shown on the search button and
        // hidden again by showResult on every outcome.
        avloading.hide();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null; showResult relies on that to drop answers
        // that arrive after the view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.seek_knowledge, R.id.seek_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seek_knowledge:
                startActivity(new Intent(context, SortingKonwledgeActivity.class));
                break;
            case R.id.seek_button:
                // Input that is empty or only whitespace gives a toast and no request. A non-blank
                // name is sent as typed, including any leading or trailing spaces.
                if (seekEdit.getText().toString().trim().equals("")) {
                    Toast.makeText(context, "不能输入空白", Toast.LENGTH_SHORT).show();
                } else {
                    avloading.show();
                    // A new client is built for each search.
                    OkHttpClient okHttpClient = new OkHttpClient();

                    String name = seekEdit.getText().toString();
                    FormBody formBody = new FormBody.Builder()
                            .add("name", name)//"name"是传值api，“name”是我们传的值
                            .build();
                    Request request = new Request.Builder().url("http://garbage-api.example/thirdparty/laji").post(formBody).build();
                    // Declared final so the anonymous Runnable below can use it.
                    final Call call=okHttpClient.newCall(request);
                    // execute() blocks until the reply arrives, so it runs on its own thread
                    // instead of the main thread.
                    Thread thread=new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String uiData = call.execute().body().string();
                                Log.i("Constraints", "uiData: " + uiData);

                                JSONObject jsonObject = new JSONObject(uiData);
                                // Any code other than 200 shows the 未收录 label with empty content;
                                // codes outside 200 are not inspected further.
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("newslist");
                                    // Only the first entry of newslist is used. An empty array
                                    // throws here and is caught below.
                                    JSONObject newsObject = jsonArray.getJSONObject(0);
                                    int type = newsObject.getInt("type");
                                    String uiTitle = newsObject.getString("name");
                                    String uiExplain = newsObject.getString("explain");
                                    String uiContain = newsObject.getString("contain");

                                    // Name and category label are separated by two spaces, e.g.
                                    // type 1 gives "<name>  有害物". The explanation and contain text
                                    // are separated by one blank line. Locals, so that a second
                                    // search running at the same time can't mix into this answer.
                                    final String uiName = uiTitle + "  " + getName(type);
                                    final String uiContent = uiExplain + "\n\n" + uiContain;
                                    showResult(uiName, uiContent);
                                } else {
                                    showResult("未收录", "");

                                }


                            } catch (Exception e) {
                                // Network, JSON and missing-key errors are logged, and the spinner
                                // gives way to the 查询失败 label with empty content.
                                e.printStackTrace();
                                showResult("查询失败", "");
                            }

                        }
                    });
                    thread.start();

                }

                break;
        }
    }

    /**
     * Hides the spinner and shows the answer on the main thread. Once the views are unbound, as
     * after leaving the screen, the answer is dropped.
     */
    private void showResult(final String name, final String content) {
        // Posts the update to the main thread, because this method is called from the background
        // search thread and views may only be changed there.
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (avloading == null) return;
                avloading.hide();
                seekResultName.setText(name);
                seekResultContet.setText(content);
            }
        });
    }

    /**
     * Maps the service's type code to a category label: 0 recyclable, 1 harmful, 2 wet, 3 dry. Any
     * other value, e.g. 7, falls through to 未收录, giving "<name>  未收录".
     */
    public String getName(int type) {
        switch (type) {
            case 0:
                return "可回收物";
            case 1:
                return "有害物";
            case 2:
                return "湿垃圾";
            case 3:
                return "干垃圾";

        }

        return "未收录";
    }
}
