package com.valledor.configrtk.presenter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * {@link IBlePresenter} BlePresenter 功能方法列表
 *
 */
public interface IBlePresenter {

    /**
     * 初始化方法及监听
     *
     * @param appCompatActivity appCompatActivity
     * @param bleEventCallback  bleEventCallback
     */
    void init(AppCompatActivity appCompatActivity, BlePresenter.BleEventCallback bleEventCallback);

    /**
     * 搜索ble设备
     *
     * @param context context
     */
    void scanLeDevice(Context context);

    /**
     * 停止搜索ble设备
     *
     * @param context context
     */
    void stopScan(Context context);

    /**
     * 获取搜索到的设备列表
     *
     * @return ble设备列表
     */
    List<BluetoothDevice> getBleDevices();

    /**
     * 连接ble设备
     * @param context context
     * @param address address
     */
    void connectBle(Context context, String address);

    /**
     * 连接ble设备
     * @param context context
     * @param device  device
     */
    void connectBle(Context context,BluetoothDevice device);

    /**
     * 断开当前连接ble
     */
    void disConnectBle();

    /**
     * 判断是否连接
     */
    boolean isConnect();

    /**
     * 获取已连接的蓝牙设备
     * @see BluetoothDevice
     *
     * @return BluetoothDevice
     */
    BluetoothDevice getConnectedBleDevice();

    /**
     * 发送数据
     *
     * @param data
     * @return 发送的状态，true发送成功，false发送失败
     */
    boolean sendData(String data);

    /**
     * 注册回调，需要实现对应的{@link Class}
     *
     * @param zClass
     * @param bleEventCallback
     */
    void registerCallback(Class<?> zClass, BlePresenter.BleEventCallback bleEventCallback);

    /**
     * 解注册回调
     *
     * @param zClass
     */
    void unregisterCallback(Class<?> zClass);

    /**
     * 释放全部
     */
    void release();

}
