/*
 * A collapsible form for MQTT connection settings: it inflates view_mqtt into itself, takes the
 * nested config layout as mqttBinding, and sets each field's title, keyboard and length cap before
 * it attaches listeners. Every edit in the IP, port, user name, password or topic box goes
 * straight to the registered MqttValueCallback as a string, with no parsing or checks. initData
 * fills the boxes from an MqttBean, and because setText runs the same text watchers, a callback
 * that is already set also receives each loaded value. The plus/minus icon shows or hides the
 * whole field group.
 */
package com.valledor.configrtk.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.MqttBean;
import com.valledor.configrtk.databinding.LayoutConfigMqttBinding;
import com.valledor.configrtk.databinding.ViewMqttBinding;

public class MqttView extends LinearLayout {
    /**
     * Outer binding; its mqttView child is the same inner binding that mqttBinding holds once
     * initMqtt has run.
     */
    private final ViewMqttBinding mBinding;
    /**
     * Null until setCallback is called; edits made before that are not reported and are not
     * replayed later.
     */
    private MqttValueCallback callback;
    /**
     * Assigned in initMqtt, so it is null until initView runs; listener reads it and must run
     * after.
     */
    private LayoutConfigMqttBinding mqttBinding;

    public MqttView(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_mqtt,
                this,
                true
        );
        // initView must come before listener, because the listener setup reads mqttBinding, which
        // initView assigns; the reverse order would throw a NullPointerException.
        initView(context);
        listener(context);
    }

    public MqttView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_mqtt,
                this,
                true
        );
        initView(context);
        listener(context);
    }

    /**
     * Replaces any earlier callback, and null stops reporting. Register before initData if the
     * loaded values should reach the callback as well.
     */
    public void setCallback(MqttValueCallback callback) {
        this.callback = callback;
    }


    private void initView(Context context) {
        initMqtt(context);
    }

    private void listener(Context context) {
        mBinding.ivFoldOrOpen.setOnClickListener(view -> {
            // Visibility alone holds the fold state. initMqtt starts the group VISIBLE, so the
            // first tap hides it with GONE, which frees its space, and shows the plus icon; the
            // next tap shows it again with the minus icon.
            if (mqttBinding.clMqtt.getVisibility() == VISIBLE) {
                mqttBinding.clMqtt.setVisibility(GONE);
                mBinding.ivFoldOrOpen.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_plus
                        )
                );
            } else {
                mqttBinding.clMqtt.setVisibility(VISIBLE);
                mBinding.ivFoldOrOpen.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_reduce
                        )
                );
            }
        });

        //region ip地址
        mqttBinding.itemIp.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Fires on every keystroke with the whole current text, so typing "10" gives two
                // calls, "1" and then "10".
                if (callback != null) {
                    callback.onIpValue(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //endregion

        //region 端口号
        mqttBinding.itemPort.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (callback != null) {
                    // The port arrives as the raw digit string, not as a number, so any range
                    // check is left to the callback.
                    callback.onPortValue(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //endregion

        //region 用户名
        mqttBinding.itemUserName.etContent.addTextChangedListener(new TextWatcher() {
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
        mqttBinding.itemUserPwd.etContent.addTextChangedListener(new TextWatcher() {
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

        //region 主题
        mqttBinding.itemTopic.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (callback != null) {
                    callback.onTopicValue(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //endregion
    }

    private void initMqtt(Context context) {
        mqttBinding = mBinding.mqttView;
        // Forces the group open at start, which is why the first tap on the fold icon hides it.
        mBinding.mqttView.clMqtt.setVisibility(VISIBLE);

        mqttBinding.itemIp.tvTitle.setText(context.getString(R.string.mqtt_ip));
        mqttBinding.itemPort.tvTitle.setText(context.getString(R.string.mqtt_port));
        mqttBinding.itemUserName.tvTitle.setText(context.getString(R.string.mqtt_user_name));
        mqttBinding.itemUserPwd.tvTitle.setText(context.getString(R.string.mqtt_password));
        mqttBinding.itemTopic.tvTitle.setText(context.getString(R.string.mqtt_topic));

        // setFilters replaces any filters from the layout, so these are the only length caps: 25
        // characters for the IP, 10 for the port, 20 each for user name and password, and 25 for
        // the topic. Longer pasted text is cut to the cap.
        mqttBinding.itemIp.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        mqttBinding.itemIp.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        // TYPE_CLASS_NUMBER opens a digit keyboard, but the value is still read back as text.
        mqttBinding.itemPort.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        mqttBinding.itemPort.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mqttBinding.itemUserName.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        mqttBinding.itemUserName.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mqttBinding.itemUserPwd.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        mqttBinding.itemUserPwd.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mqttBinding.itemTopic.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        mqttBinding.itemTopic.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
    }

    /**
     * Returns the inner config binding, not this view's own outer binding, so callers can reach
     * the fields directly.
     */
    public LayoutConfigMqttBinding getRoot() {
        return mqttBinding;
    }

    /**
     * mqttBean must be non-null, since each getter is called on it. Each setText triggers the
     * matching text watcher, so a callback that is set receives all five values in this order: IP,
     * port, user name, password, topic. Values longer than the length filters are cut down.
     */
    public void initData(MqttBean mqttBean) {
        Log.d("MqttView","初始化");
        mBinding.mqttView.itemIp.etContent.setText(mqttBean.getIp());
        mBinding.mqttView.itemPort.etContent.setText(mqttBean.getPort());
        mBinding.mqttView.itemUserName.etContent.setText(mqttBean.getUserName());
        mBinding.mqttView.itemUserPwd.etContent.setText(mqttBean.getUserPwd());
        mBinding.mqttView.itemTopic.etContent.setText(mqttBean.getTopic());
    }

    /**
     * One method per field. Each receives that field's full current text after every change.
     */
    public interface MqttValueCallback {
        void onIpValue(String ipValue);

        void onPortValue(String portValue);

        void onUserNameValue(String userName);

        void onUserPwdValue(String userPwd);

        void onTopicValue(String topic);
    }

}
