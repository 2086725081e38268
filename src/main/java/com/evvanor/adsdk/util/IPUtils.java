/*
 * Finds the device's IP address as text: the Wi-Fi address when Wi-Fi is on and has one, otherwise
 * the first usable address found across all network interfaces.
 */
package com.evvanor.adsdk.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class IPUtils {
    /**
     *根据手机的连接方式获取ip地址
     */
    public static String getIpAddress(Context context){
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        //判断无线方式的网络连接是否打开
        if(wifiManager.isWifiEnabled()){
            //获取当前网络连接信息
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // The Wi-Fi address comes as an int with its first octet in the lowest byte.
            int ipAddress = wifiInfo.getIpAddress();
            // Wi-Fi on but not connected has no address; the data network's is used then.
            return ipAddress != 0 ? intToIp(ipAddress) : getIpAddress();
        }else {
            //获取手机连接数据网络的IP地址
            return getIpAddress();
        }
    }
    /**
     * 将int型IP转成String
     * @param value int型ip地址
     * @return String 型IP
     */
    private static String intToIp(int value){
        return (value & 0xFF) + "." + ((value >> 8) & 0xFF) + "."
                + ((value >> 16) & 0xFF) + "."
                + ((value >> 24) & 0xFF);
    }
    /**
     * Returns the first address that is neither loopback nor link-local, which may be IPv4 or IPv6
     * depending on the order the interfaces are listed.
     */
    private static String getIpAddress(){
        String IpAddrStr = "";
        try {
            //遍历网络接口
            for(Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();){
                NetworkInterface networkInterface = en.nextElement();
                //遍历IP 地址接口
                for(Enumeration<InetAddress> addrs = networkInterface.getInetAddresses(); addrs.hasMoreElements();){
                    InetAddress inetAddress = addrs.nextElement();
                    if(!inetAddress.isLoopbackAddress()){
                        if(!inetAddress.isLinkLocalAddress()){
                            IpAddrStr = inetAddress.getHostAddress();
                            return IpAddrStr;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Empty when no interface has such an address or listing the interfaces throws.
        return IpAddrStr;
    }
}
