/*
 * A collapsible form for NTRIP caster settings built the same way as the MQTT form. It inflates
 * view_ntr_ip into itself, takes the nested ntripBinding, labels the IP, port, user name, password
 * and mount-point boxes and caps their length, then wires listeners. Each edit passes the box's
 * full text to the NtrIpValueCallback, and a spinner choice passes the matching string from the
 * low_at_ntrip_version array. initData fills the five text boxes from an NtrIpBean but leaves the
 * version spinner unchanged. Unlike the MQTT form, the field group's starting visibility comes
 * from the layout.
 */
package com.valledor.configrtk.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.NtrIpBean;
import com.valledor.configrtk.databinding.LayoutConfigNtripBinding;
import com.valledor.configrtk.databinding.ViewNtrIpBinding;

public class NtrIpView extends LinearLayout {
    private final ViewNtrIpBinding mBinding;
    /**
     * Assigned in initNtrip and null until then; listener reads it, so each constructor calls
     * initView first.
     */
    private LayoutConfigNtripBinding ntripBinding;
    /**
     * Null until setCallback; edits and spinner selections made before that are dropped.
     */
    private NtrIpValueCallback callback;

    public NtrIpView(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_ntr_ip,
                this,
                true
        );
        // The order matters here: initView sets ntripBinding before listener uses it.
        initView(context);
        listener(context);
    }

    public NtrIpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_ntr_ip,
                this,
                true
        );
        initView(context);
        listener(context);
    }

    /**
     * Replaces any earlier callback; null turns reporting off.
     */
    public void setCallback(NtrIpValueCallback callback) {
        this.callback = callback;
    }


    private void initView(Context context) {
        initNtrip(context);
    }

    private void listener(Context context) {
        mBinding.ivFoldOrOpen.setOnClickListener(view -> {
            // The group's visibility is the only fold state. VISIBLE turns to GONE with the plus
            // icon, and any other state, such as GONE or INVISIBLE from the layout, turns to
            // VISIBLE with the minus icon.
            if (ntripBinding.clNtrIp.getVisibility() == VISIBLE) {
                ntripBinding.clNtrIp.setVisibility(GONE);
                mBinding.ivFoldOrOpen.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_plus
                        )
                );
            } else {
                ntripBinding.clNtrIp.setVisibility(VISIBLE);
                mBinding.ivFoldOrOpen.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_reduce
                        )
                );
            }
        });

        //region ip地址
        ntripBinding.itemIp.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (callback != null) {
                    // Called on every keystroke with the whole text so far; typing "192" gives
                    // "1", then "19", then "192".
                    callback.onIpValue(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //endregion

        //region 端口号
        ntripBinding.itemPort.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (callback != null) {
                    callback.onPortValue(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //endregion

        //region 挂载点
        ntripBinding.itemMount.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (callback != null) {
                    // The mount point is reported raw and is capped at 20 characters by initNtrip.
                    callback.onMountValue(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //endregion

        //region 用户名
        ntripBinding.itemUserName.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (callback != null) {
                    callback.onUserNameValue(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //endregion

        //region 用户密码
        ntripBinding.itemUserPwd.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (callback != null) {
                    callback.onUserPwdValue(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //endregion

        //region Ntrip版本
        ntripBinding.spNtripVer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes this resource array directly, so the spinner's entries must
                // line up one for one with low_at_ntrip_version. A position past the end of the
                // array would throw ArrayIndexOutOfBoundsException. The array is read again on
                // each selection.
                String[] verArray = getResources().getStringArray(R.array.low_at_ntrip_version);
                String ver = verArray[position];
                if (callback != null) {
                    // The callback receives the version string, not the spinner position.
                    callback.onNtripVerValue(ver);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //endregion
    }

    private void initNtrip(Context context) {
        ntripBinding = mBinding.ntripView;

        // The IP, port, user name and password titles reuse the MQTT string resources; only the
        // mount point has its own. The spinner gets no title here.
        ntripBinding.itemIp.tvTitle.setText(context.getString(R.string.mqtt_ip));
        ntripBinding.itemPort.tvTitle.setText(context.getString(R.string.mqtt_port));
        ntripBinding.itemUserName.tvTitle.setText(context.getString(R.string.mqtt_user_name));
        ntripBinding.itemUserPwd.tvTitle.setText(context.getString(R.string.mqtt_password));
        ntripBinding.itemMount.tvTitle.setText(context.getString(R.string.ntrip_mount));

        // setFilters replaces any filters from the layout: 25 characters for the IP, 10 for the
        // port, and 20 each for user name, password and mount point. Longer typed or pasted text
        // is cut to the cap.
        ntripBinding.itemIp.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        ntripBinding.itemIp.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        ntripBinding.itemPort.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        ntripBinding.itemPort.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        ntripBinding.itemUserName.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        ntripBinding.itemUserName.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        ntripBinding.itemUserPwd.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        ntripBinding.itemUserPwd.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        ntripBinding.itemMount.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        ntripBinding.itemMount.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    /**
     * Gives callers the inner config binding, spinner included, rather than this view's outer
     * binding.
     */
    public LayoutConfigNtripBinding getRoot() {
        return ntripBinding;
    }

    /**
     * ntrIpBean must be non-null. Each setText runs the text watchers, so a callback that is set
     * hears IP, port, user name, password and mount point in that order. The spinner and its
     * version callback are left alone.
     */
    public void initData(NtrIpBean ntrIpBean) {
        mBinding.ntripView.itemIp.etContent.setText(ntrIpBean.getIp());
        mBinding.ntripView.itemPort.etContent.setText(ntrIpBean.getPort());
        mBinding.ntripView.itemUserName.etContent.setText(ntrIpBean.getUserName());
        mBinding.ntripView.itemUserPwd.etContent.setText(ntrIpBean.getUserPwd());
        mBinding.ntripView.itemMount.etContent.setText(ntrIpBean.getMountPoint());
    }

    /**
     * One method per input. The five text methods each get a field's full text after every change,
     * and onNtripVerValue gets the chosen version string.
     */
    public interface NtrIpValueCallback {
        void onIpValue(String ipValue);

        void onPortValue(String portValue);

        void onUserNameValue(String userName);

        void onUserPwdValue(String userPwd);

        void onMountValue(String mount);

        void onNtripVerValue(String ntripVer);
    }
}
