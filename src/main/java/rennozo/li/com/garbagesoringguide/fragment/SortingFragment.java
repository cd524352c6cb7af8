/*
 * Shows a categorized list of waste items in a RecyclerView with pinned section headers, plus four
 * buttons that jump within it. obtainData builds one flat list in which each drawable resource id
 * (an Integer) starts a section and the Strings after it are that section's items. setRecyleView
 * gives that list to LinearRecyclerAdapter and attaches PinnedHeaderItemDecoration. Views are
 * bound in onCreateView, and the list is rebuilt on every onResume.
 */
package rennozo.li.com.garbagesoringguide.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.hao91.baoceshi001.R;

import java.util.ArrayList;
import java.util.List;

import rennozo.li.com.garbagesoringguide.adapter.LinearRecyclerAdapter;
import rennozo.li.com.garbagesoringguide.adapter.PinnedHeaderItemDecoration;

/**
 * A simple {@link Fragment} subclass.
 */
public class SortingFragment extends Fragment {

    /**
     * Set in onCreate from the hosting activity and used to build the layout manager.
     */
    Context context;

    View view;

    @BindView(R.id.kehuishoubt)
    Button kehuishoubt;
    @BindView(R.id.youhaibt)
    Button youhaibt;
    @BindView(R.id.shilajibt)
    Button shilajibt;
    @BindView(R.id.ganlajibt)
    Button ganlajibt;
    @BindView(R.id.recyleview)
    RecyclerView recyleview;

    /**
     * Released in onDestroyView, which also sets the bound view fields to null.
     */
    Unbinder unbinder;

    LinearLayoutManager linearLayoutManager;


    public SortingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sorting, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume and builds a new adapter and layout manager from obtainData each
        // time; the pinned header decoration is added only once.
        setRecyleView();
    }


    private void setRecyleView() {
        LinearRecyclerAdapter linearRecyclerAdapter = new LinearRecyclerAdapter(obtainData());

        // A new layout manager replaces the old one on each resume, so the scroll position is not
        // carried over.
        linearLayoutManager = new LinearLayoutManager(context);
        recyleview.setLayoutManager(linearLayoutManager);

        recyleview.setAdapter(linearRecyclerAdapter);

        // The count is 0 only the first time for a given RecyclerView; a view recreated after
        // onDestroyView starts at 0 again and gets its own decoration.
        if (recyleview.getItemDecorationCount() == 0) {
            recyleview.addItemDecoration(new PinnedHeaderItemDecoration());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the button and list fields are null until onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick({R.id.kehuishoubt, R.id.youhaibt, R.id.shilajibt, R.id.ganlajibt})
    public void onViewClicked(View view) {
        // Each button passes a fixed index to scrollToPosition, so these numbers depend on the
        // order of entries in obtainData and must be kept in step with it.
        switch (view.getId()) {
            case R.id.kehuishoubt:
                recyleview.scrollToPosition(0);
                break;
            case R.id.youhaibt:
                recyleview.scrollToPosition(18);
                break;
            case R.id.shilajibt:
                recyleview.scrollToPosition(33);
                break;
            case R.id.ganlajibt:
                recyleview.scrollToPosition(43);
                break;
        }
    }


    //分配数据的方法
    private List<Object> obtainData() {
        //初始化一个集合对象
        List<Object> dataList = new ArrayList<Object>();
        //往集合中添加元素
        dataList.add(R.drawable.ker);
        // Section starts (drawable ids) sit at indices 0, 12, 27 and 37, with 49 entries in all;
        // the adapter receives Integers and Strings mixed in one List<Object>.
        dataList.add("铁皮罐头");
        dataList.add("玻璃");
        dataList.add("报废车辆");
        dataList.add("家电家具");
        dataList.add("传真机");
        dataList.add("报纸");
        dataList.add("包装盒塑料瓶");
        dataList.add("塑料盒");
        dataList.add("保鲜膜");
        dataList.add("易拉罐");
        dataList.add("久匣子");
        dataList.add(R.drawable.youhair);
        dataList.add("充电电池");
        dataList.add("手机电池");
        dataList.add("废旧小家电");
        dataList.add("过期药品");
        dataList.add("水银体温计");
        dataList.add("保健品");
        dataList.add("膏药");
        dataList.add("医用棉签");
        dataList.add("注射器");
        dataList.add("调色板");
        dataList.add("胶片");
        dataList.add("中性笔");
        dataList.add("油画颜料");
        dataList.add("老鼠药");
        dataList.add(R.drawable.gnar);
        dataList.add("剩饭剩菜");
        dataList.add("肉类");
        dataList.add("鱼虾");
        dataList.add("蛋壳");
        dataList.add("蛋糕");
        dataList.add("番茄");
        dataList.add("泡菜");
        dataList.add("水果皮");
        dataList.add("中药渣");
        dataList.add(R.drawable.shir);
        dataList.add("纸巾");
        dataList.add("牙签");
        dataList.add("拖把");
        dataList.add("抹布");
        dataList.add("喷子");
        dataList.add("菜板");
        dataList.add("篮球");
        dataList.add("创可贴");
        dataList.add("牙膏盒");
        dataList.add("胶带");
        dataList.add("一次性咖啡杯");
        //返回集合
        return dataList;
    }


}
