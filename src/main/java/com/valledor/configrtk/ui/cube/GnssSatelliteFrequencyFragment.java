/*
 * Holds the signal bands for each satellite system (BeiDou, BeiDou-3, GPS, GLONASS, Galileo, QZSS,
 * SBAS) and passes each list to its own multi-select widget through bindList. init builds and
 * binds all seven lists together each time it runs.
 */
package com.valledor.configrtk.ui.cube;

import android.os.Bundle;
import android.view.View;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.databinding.FragmentGnssSatelliteFrequencyBinding;

import java.util.Arrays;
import java.util.List;

public class GnssSatelliteFrequencyFragment extends BaseFragment<MainActivity, FragmentGnssSatelliteFrequencyBinding> {
    private List<String> beiDouList;
    private List<String> beiDou3List;
    private List<String> gpsList;
    private List<String> glonassList;
    private List<String> galileoList;
    private List<String> qzssList;
    private List<String> sbasList;

    private boolean isOpen = false;


    @Override
    protected int layout() {
        return R.layout.fragment_gnss_satellite_frequency;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        initList();
    }

    private void initList() {
        // Arrays.asList returns fixed-size lists, so add or remove throws
        // UnsupportedOperationException; change the literals or build a new list instead.
        beiDouList = Arrays.asList(
                "B1",
                "B2",
                "B3"
        );
        beiDou3List = Arrays.asList(
                "B1C",
                "B2A",
                "B3B"
        );
        gpsList = Arrays.asList(
                "L1CA",
                "L1C",
                "L1P",
                "L2C",
                "L2P",
                "L5"
        );
        glonassList = Arrays.asList(
                "G1",
                "G2",
                "P1",
                "P2"
        );
        galileoList = Arrays.asList(
                "E1",
                "E5a",
                "E5b",
                "E6"
        );
        // QZSS repeats GPS band names but is kept as a separate list, so each widget gets its own
        // instance.
        qzssList = Arrays.asList(
                "L1CA",
                "L1C",
                "L2C",
                "L5"
        );
        sbasList = Arrays.asList(
                "L1CA",
                "L5"
        );

        // Each widget is bound to exactly one of the lists above; a new system needs both a list
        // and a bindList call here.
        mBinding.multiBeidou.bindList(beiDouList);
        mBinding.multiBeidou3.bindList(beiDou3List);
        mBinding.multiGps.bindList(gpsList);
        mBinding.multiGlonass.bindList(glonassList);
        mBinding.multiGalileo.bindList(galileoList);
        mBinding.multiQzss.bindList(qzssList);
        mBinding.multiSbas.bindList(sbasList);

    }

}
