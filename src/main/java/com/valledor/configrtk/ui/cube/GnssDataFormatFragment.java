/*
 * Screen for choosing GNSS output rates. Five NMEA rows (GGA, RMC, GST, GSA, GSV) and one RTCM row
 * all open the same option picker of eight rates, and the chosen rate text is written into the row
 * that opened it. Because the picker is shared, a row click first records its key in keyChoose,
 * and the select callback switches on that key to find the target text view. init builds the
 * picker before initData, because initData calls setPicker on it. Toggling the row check boxes and
 * the ten check boxes cb1001 to cb1010 only switches their text between two colours.
 */
package com.valledor.configrtk.ui.cube;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.databinding.FragmentGnssDataFormatBinding;
import com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GnssDataFormatFragment extends BaseFragment<MainActivity, FragmentGnssDataFormatBinding> {
    /**
     * The keys are compile-time String constants so they can serve as case labels in the picker
     * callback's switch on keyChoose.
     */
    private final static String KEY_GGA = "KEY_GGA";
    private final static String KEY_RMC = "KEY_RMC";
    private final static String KEY_GST = "KEY_GST";
    private final static String KEY_GSA = "KEY_GSA";
    private final static String KEY_GSV = "KEY_GSV";
    private final static String KEY_RTCM = "KEY_RTCM";
    /**
     * One picker instance serves all six rows; the row that opened it is identified only by
     * keyChoose.
     */
    private OptionsPickerView pvOptions;
    /**
     * Written by a row click just before pvOptions.show(), then read by the select callback.
     */
    private String keyChoose;
    /**
     * The picker's options1 index points into this list.
     */
    private List<String> pickerList;
    /**
     * Position matters: indexes 0 to 4 are GGA, RMC, GST, GSA and GSV, and both the click switch
     * and the picker callback hard-code that order.
     */
    private List<LayoutCheckboxWithArrowBinding> nmeaList;
    private List<CheckBox> cbList;

    @Override
    protected int layout() {
        return R.layout.fragment_gnss_data_format;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        initView();
        initOptionPicker();
        initData();
    }

    private void initView() {
        // All five rows use the same included layout binding, so each row's label is set here.
        mBinding.layoutGga.cbCheck.setText(getText(R.string.gnss_label_gga));
        mBinding.layoutRmc.cbCheck.setText(getText(R.string.gnss_label_rmc));
        mBinding.layoutGst.cbCheck.setText(getText(R.string.gnss_label_gst));
        mBinding.layoutGsa.cbCheck.setText(getText(R.string.gnss_label_gsa));
        mBinding.layoutGsv.cbCheck.setText(getText(R.string.gnss_label_gsv));
    }

    private void initData() {
        // Arrays.asList gives a fixed-size list whose order is the picker order, e.g. options1 = 2
        // selects "2Hz".
        pickerList = Arrays.asList(
                "0.2Hz",
                "1Hz",
                "2Hz",
                "5Hz",
                "10Hz",
                "20Hz",
                "50Hz",
                "100Hz"
        );
        nmeaList = new ArrayList<>();
        cbList = new ArrayList<>();
        // pvOptions must already exist, which is why init calls initOptionPicker before initData.
        pvOptions.setPicker(pickerList);
        // The add order sets the row indexes that the switches rely on; reordering these lines
        // would send rates to the wrong row.
        nmeaList.add(mBinding.layoutGga);
        nmeaList.add(mBinding.layoutRmc);
        nmeaList.add(mBinding.layoutGst);
        nmeaList.add(mBinding.layoutGsa);
        nmeaList.add(mBinding.layoutGsv);


        cbList.add(mBinding.cb1001);
        cbList.add(mBinding.cb1002);
        cbList.add(mBinding.cb1003);
        cbList.add(mBinding.cb1004);
        cbList.add(mBinding.cb1005);
        cbList.add(mBinding.cb1006);
        cbList.add(mBinding.cb1007);
        cbList.add(mBinding.cb1008);
        cbList.add(mBinding.cb1009);
        cbList.add(mBinding.cb1010);
        for (int i = 0; i < nmeaList.size(); i++) {
            // An effectively final copy of the loop index, so the anonymous listeners can capture
            // it.
            int finalI = i;
            nmeaList.get(i).llCheckBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the row index to its key. The default branch returns without opening
                    // the picker and is reached only if more than five rows are added.
                    switch (finalI) {
                        case 0:
                            keyChoose = KEY_GGA;
                            break;
                        case 1:
                            keyChoose = KEY_RMC;
                            break;
                        case 2:
                            keyChoose = KEY_GST;
                            break;
                        case 3:
                            keyChoose = KEY_GSA;
                            break;
                        case 4:
                            keyChoose = KEY_GSV;
                            break;
                        default:
                            return;
                    }
                    pvOptions.show();
                }
            });
            nmeaList.get(i).cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A checked row shows font_color_777777 and an unchecked one font_color_aaa,
                    // for both the label and its rate text.
                    if (isChecked) {
                        nmeaList.get(finalI).cbCheck.setTextColor(ContextCompat.getColor(nmeaList.get(finalI).cbCheck.getContext(), R.color.font_color_777777));
                        nmeaList.get(finalI).tvHz.setTextColor(ContextCompat.getColor(nmeaList.get(finalI).tvHz.getContext(), R.color.font_color_777777));
                    } else {
                        nmeaList.get(finalI).cbCheck.setTextColor(ContextCompat.getColor(nmeaList.get(finalI).cbCheck.getContext(), R.color.font_color_aaa));
                        nmeaList.get(finalI).tvHz.setTextColor(ContextCompat.getColor(nmeaList.get(finalI).tvHz.getContext(), R.color.font_color_aaa));
                    }
                }
            });
        }
        // The ten cb1001 to cb1010 boxes get the same colour switch but open no picker.
        for (int i = 0; i < cbList.size(); i++) {
            int finalI = i;
            cbList.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        cbList.get(finalI).setTextColor(ContextCompat.getColor(cbList.get(finalI).getContext(), R.color.font_color_777777));
                    } else {
                        cbList.get(finalI).setTextColor(ContextCompat.getColor(cbList.get(finalI).getContext(), R.color.font_color_aaa));
                    }
                }
            });
        }

        mBinding.llRtcm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The RTCM row shares the picker, and its result goes to mBinding.tvHz instead of
                // a row in nmeaList.
                keyChoose = KEY_RTCM;
                pvOptions.show();
            }
        });
    }

    private void initOptionPicker() {
        // Runs when the user confirms a choice. Only one column is set, so only options1 is used.
        // Example: tapping the GSV row sets KEY_GSV, and confirming index 4 writes "10Hz" into
        // nmeaList.get(4).tvHz.
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (keyChoose) {
                    case KEY_GGA:
                        nmeaList.get(0).tvHz.setText(pickerList.get(options1));
                        break;
                    case KEY_RMC:
                        nmeaList.get(1).tvHz.setText(pickerList.get(options1));
                        break;
                    case KEY_GST:
                        nmeaList.get(2).tvHz.setText(pickerList.get(options1));
                        break;
                    case KEY_GSA:
                        nmeaList.get(3).tvHz.setText(pickerList.get(options1));
                        break;
                    case KEY_GSV:
                        nmeaList.get(4).tvHz.setText(pickerList.get(options1));
                        break;
                    case KEY_RTCM:
                        mBinding.tvHz.setText(pickerList.get(options1));
                        break;
                    // Reached only if keyChoose holds a value outside the six keys; nothing is
                    // updated.
                    default:
                        break;
                }
            }
        })
                .setSubCalSize(16)
                .setContentTextSize(21)
                .setDividerColor(0xffe5e5e5)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.font_color_777777))
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.font_color_333))
                .isRestoreItem(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                    }
                })
                .build();
    }

}
