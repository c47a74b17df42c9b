/*
 * A titled drawer that holds a checkbox list. A header tap animates the list open or shut, and a
 * select-all label checks or clears every row through MultiMarqueeDrawerAdapter. The label's text
 * and the isCheckAll flag are kept in step from two sides: the label's own taps, and the adapter's
 * report whenever a row changes. bindList hands new strings to the adapter, and getCheckedList
 * reads back what the adapter reports as checked.
 */
package com.valledor.configrtk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valledor.configrtk.R;
import com.valledor.configrtk.adapter.MultiMarqueeDrawerAdapter;
import com.valledor.configrtk.databinding.LayoutMultipleMarqueeDrawerBinding;
import com.valledor.configrtk.utils.AnimUtil;

import java.util.ArrayList;
import java.util.List;

public class MultiMarqueeDrawer extends LinearLayout {
    private LayoutMultipleMarqueeDrawerBinding mBinding;
    /**
     * Starts closed, so the first header tap expands the list.
     */
    private boolean isOpen = false;
    /**
     * Starts true, so the first select-all tap flips it to false and clears every row.
     */
    private boolean isCheckAll = true;
    private MultiMarqueeDrawerAdapter adapter;
    private List<String> strList;

    public MultiMarqueeDrawer(Context context) {
        super(context);
        init(context, null);
    }

    public MultiMarqueeDrawer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MultiMarqueeDrawer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attr) {
        // Inflation must come first, because initAttr calls setTitle, which writes into mBinding.
        // initListener can run before initData because its handlers only touch adapter when they
        // are tapped.
        initView(context);
        initAttr(context, attr);
        initListener(context);
        initData(context);
    }

    /**
     * attrs is null for the one-argument constructor, and the title then stays as the layout sets
     * it. An absent title attribute yields null.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // 获得attrs.xml中声明的styleable
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiMarqueeDrawer);
        // 得到title属性的内容
        String label = typedArray.getString(R.styleable.MultiMarqueeDrawer_android_text);
        // 释放资源
        typedArray.recycle();
        setTitle(label);
    }

    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_multiple_marquee_drawer,
                this,
                true
        );
    }

    private void initData(Context context) {
        // Starts empty; the rows shown later arrive through bindList.
        strList = new ArrayList<>();
        adapter = new MultiMarqueeDrawerAdapter(strList);
        mBinding.rvCheckItem.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvCheckItem.setAdapter(adapter);
        adapter.setListener(new MultiMarqueeDrawerAdapter.CheckChangeListener() {
            @Override
            public void onCheckChanged(boolean hasUnchecked) {
                // A tap by hand also sets what the select-all label does next.
                isCheckAll = !hasUnchecked;
                // Example: with three rows all checked, unchecking one reports true, so isCheckAll
                // becomes false and the label offers check_all. Checking that row again reports
                // false, and the label goes back to check_none.
                if (hasUnchecked) {
                    mBinding.tvFilledOrClear.setText(context.getString(R.string.check_all));
                } else {
                    mBinding.tvFilledOrClear.setText(context.getString(R.string.check_none));
                }
            }
        });
    }

    private void initListener(Context context) {

        mBinding.llFoldOrOpen.setOnClickListener(view -> {
            isOpen = !isOpen;
            if (isOpen) {
                AnimUtil.expand(mBinding.rvCheckItem);
                mBinding.tvFilledOrClear.setVisibility(VISIBLE);
                mBinding.ivFoldOrOpen.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_caret_up
                        )
                );
            } else {
                AnimUtil.collapse(mBinding.rvCheckItem);
                // INVISIBLE rather than GONE keeps the select-all label's space, so the header
                // does not shift while the list collapses.
                mBinding.tvFilledOrClear.setVisibility(INVISIBLE);
                mBinding.ivFoldOrOpen.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_caret_down
                        )
                );
            }
        });
        mBinding.tvFilledOrClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's listener keeps isCheckAll in step with the text, so this follows it.
                isCheckAll = !isCheckAll;
                if (isCheckAll) {
                    adapter.checkedAll();
                    mBinding.tvFilledOrClear.setText(context.getString(R.string.check_none));
                } else {
                    adapter.checkedNone();
                    mBinding.tvFilledOrClear.setText(context.getString(R.string.check_all));
                }
            }
        });
    }


    public void setTitle(String str) {
        mBinding.tvTitle.setText(str);
    }

    /**
     * The adapter receives the same list reference; strList only records it.
     */
    public void bindList(List<String> list) {
        strList = list;
        adapter.updateList(list);
    }

    /**
     * Returns whatever the adapter reports as checked, whether or not the drawer is open.
     */
    public List<Integer> getCheckedList() {
        return adapter.getCheckedList();
    }
}
