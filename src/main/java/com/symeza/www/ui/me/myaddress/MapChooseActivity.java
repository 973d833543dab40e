/*
 * Lets the user pick a delivery address on a map. It locates the device once, searches points of
 * interest near a point or by typed keyword, and returns the tapped result to the caller. A
 * location fix or a map tap sets searchLatlonPoint and starts an asynchronous POI search.
 * onPoiSearched stores the list and reverse-geocodes the first hit, then onRegeocodeSearched
 * stamps the town code onto each item and shows the list. searchKey, searchLatlonPoint, cityCode
 * and curpoiResult carry state between these callbacks, and back, toolbar back and item taps all
 * finish with result code 101.
 */
package com.symeza.www.ui.me.myaddress;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.symeza.www.R;
import com.symeza.www.adapter.MapAdapter;
import com.symeza.www.databinding.ActivityMapChooseBinding;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.utils.PermissionUtil;
import com.gyf.immersionbar.ImmersionBar;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.explainpermissions.ExplainBean;
import io.rong.imkit.explainpermissions.ExplainPermissionsUtil;

import java.util.List;

public class MapChooseActivity extends BaseNoModelActivity<ActivityMapChooseBinding> implements AMapLocationListener, PoiSearch.OnPoiSearchListener , GeocodeSearch.OnGeocodeSearchListener {

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * City passed to every POI query; stays empty until the first successful location fix.
     */
    private String cityCode = "";
    /**
     * Centre for nearby searches and reverse geocoding; while it is null, doSearchQuery2 does
     * nothing, so a keyword search before any fix or tap is silently skipped.
     */
    private LatLonPoint searchLatlonPoint;
    private GeocodeSearch geocoderSearch;
    private MapAdapter adapter;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // The MapView needs its lifecycle onCreate with the saved state before getMap is used;
        // onDestroy below closes this pairing.
        binding.map.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).init();
        setTVTitle(getString(R.string.add_address));
        adapter = new MapAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        binding.re.setAdapter(adapter);
        // Map and location start here only if permission is already held; otherwise a coloured
        // failure label is shown and permission is requested later from the search button.
        boolean has = PermissionUtil.checkLocationPermissions(this);
        if(has){
            initMap();
        }
        else{
            SpannableString spannableString = new SpannableString("定位失败");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getColor(R.color.color_1775fe));
            spannableString.setSpan(foregroundColorSpan,0,"定位失败".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvAddress.setText(spannableString);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A GeocodeSearch construction failure is rethrown unchecked, so the screen cannot run
        // without a reverse geocoder.
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        binding.btnSearch.setOnClickListener(v -> {
            if(PermissionUtil.checkLocationPermissions(this)){
                // Empty input shows a toast and sends no query; a non-empty key turns off the
                // nearby bound in doSearchQuery2.
                if(TextUtils.isEmpty(binding.edtSearch.getText().toString())){
                    Toasty.normal(this,"请输入地址信息").show();
                    return;
                }
                searchKey = binding.edtSearch.getText().toString();
                doSearchQuery2();
            }
            else{
                // Without permission the button instead asks for location access, showing this
                // text as the explanation.
                startLocation("根据您的当前位置快速选择收货地址");
            }
        });
        // Cancel path: an empty bundle under code 101 tells the caller that nothing was chosen.
        binding.reComonBar.linBack.setOnClickListener(v->{
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            setResult(101,intent);
            finish();
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PoiItem>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PoiItem, ?> adapter, @NonNull View view, int position) {
                PoiItem item = adapter.getItem(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The display text joins province, city and district names with no separator.
                bundle.putString("text",item.getProvinceName()+item.getCityName()+item.getAdName());
                bundle.putString("ac1",item.getProvinceCode());
                bundle.putString("ac2",item.getCityCode());
                bundle.putString("ac3",item.getAdCode());
                // ac4 holds the town code that onRegeocodeSearched copied into typeCode, not the
                // POI's own type.
                bundle.putString("ac4",item.getTypeCode());
                bundle.putString("addr",item.getTitle());
                bundle.putString("info",item.getSnippet());
                // Coordinates are sent as decimal strings built by string concatenation.
                bundle.putString("lat",item.getLatLonPoint().getLatitude()+"");
                bundle.putString("lon",item.getLatLonPoint().getLongitude()+"");
                intent.putExtras(bundle);
                setResult(101,intent);
                finish();
            }
        });
    }
    private void startLocation(String content){
        ExplainPermissionsUtil.requestPermissions(this, ExplainPermissionsUtil.Intercept.LOW, granted -> {
             if(granted){
                 // the map is only obtained in onCreate when permission was already granted
                 if (aMap == null) {
                     aMap = binding.map.getMap();
                 }
                 setUpMap();
             }
             else {
                 // A refusal is remembered in preferences under Constant.REFUSE_LOCAL, and the map
                 // stays unset.
                 PreferencesUtils.putBoolean(this, Constant.REFUSE_LOCAL,true);
             }
         }, new ExplainBean[]{new ExplainBean("开启定位服务",content,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)});
    }

    private void initMap() {
        // The null check keeps setUpMap from running twice when the map already exists.
        if (aMap == null) {
            aMap = binding.map.getMap();
            setUpMap();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the same empty result as the toolbar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            setResult(101,intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts a one-shot location request, styles the my-location layer with transparent stroke and
     * fill, zooms to 15 and routes map taps to onMapClickListener.
     */
    private void setUpMap(){
        try {
            locationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If creating the client threw, the map is still set up but no location callback ever
        // arrives.
        if (locationClient != null) {
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            locationClient.setLocationListener(this);
            initOption();
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }

        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);

        aMap.setOnMapClickListener(onMapClickListener);

    }

    /**
     * A tap clears the keyword so the search is bounded around the tapped point, then drops a
     * marker there.
     */
    AMap.OnMapClickListener onMapClickListener = new AMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            searchKey = "";
            searchLatlonPoint = new LatLonPoint(latLng.latitude,latLng.longitude);
            doSearchQuery2();
            addMarker(latLng.latitude,latLng.longitude);
        }
    };


    /**
     * With setOnceLocation(true), onLocationChanged is expected once per startLocation; cached
     * fixes are allowed and the address fields are requested.
     */
    private void initOption() {
        locationOption.setNeedAddress(true);
        locationOption.setLocationCacheEnable(true);
        locationOption.setInterval(2000);
        locationOption.setOnceLocation(true);
    }

    private void destroyLocation(){
        if(locationClient!=null){
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    protected void onDestroy() {
        binding.map.onDestroy();
        super.onDestroy();
        // The location client is stopped only after the map view and base class are destroyed; the
        // null check covers a failed client creation.
        destroyLocation();
    }


    /**
     * Builds page 1 of up to 20 results with the "all" extensions. An empty searchKey gives a
     * search bound around searchLatlonPoint; a keyword searches within cityCode only.
     */
    public void doSearchQuery2() {
        query = new PoiSearch.Query(searchKey, "", cityCode);
        query.setExtensions("all");
        query.setPageSize(20);

        query.setPageNum(1);
        if (searchLatlonPoint != null) {
                // The loading dialog is closed in onPoiSearched, which runs on any result code.
                showDialog("加载中...");
                try {
                    poiSearch = new PoiSearch(this, query);
                    poiSearch.setOnPoiSearchListener(this);
                    if(TextUtils.isEmpty(searchKey)){
                        poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 0, true));
                    }
                    poiSearch.searchPOIAsyn();
                } catch (AMapException e) {
                    throw new RuntimeException(e);
                }


        }
    }

    /**
     * Clearing first keeps only one marker; this also removes any other overlays on the map.
     */
    private void addMarker(double lat,double lng){
        if (aMap != null) {
            aMap.clear();
        }
        LatLng ll = new LatLng(lat,lng);
        MarkerOptions markerOptions = new MarkerOptions().position(ll);
        aMap.addMarker(markerOptions);
    }


    private String searchKey = "";

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // Only error code 0 counts as a fix. It shows the POI name, stores the point and city code
        // for later queries, and runs a nearby search.
        if(amapLocation.getErrorCode()==0){
            binding.tvAddress.setText(amapLocation.getPoiName());
            searchLatlonPoint = new LatLonPoint(amapLocation.getLatitude(),amapLocation.getLongitude());
            cityCode = amapLocation.getCityCode();
            addMarker(amapLocation.getLatitude(),amapLocation.getLongitude());
            doSearchQuery2();
        }
    }

    /**
     * The last non-empty POI list, kept so the asynchronous reverse geocode can annotate it.
     */
    private List<PoiItem> curpoiResult;
    @Override
    public void onPoiSearched(PoiResult result, int code) {
        dismissDialog();
        // Only code 1000 is handled; any other code only closes the dialog.
        if (code == 1000) {
            if (result != null && result.getQuery() != null) {
                // An empty list leaves the map, the stored point and the shown list unchanged.
                if (result.getPois().size() > 0) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(result.getPois().get(0).getLatLonPoint().getLatitude(),result.getPois().get(0).getLatLonPoint().getLongitude()), 15f));
                    // The first hit becomes the new centre, so a keyword search moves later
                    // reverse geocoding and nearby searches to that place.
                    searchLatlonPoint = new LatLonPoint(result.getPois().get(0).getLatLonPoint().getLatitude(),result.getPois().get(0).getLatLonPoint().getLongitude());
                    curpoiResult = result.getPois();
                    geoAddress();
                }
            } else {
                // Shown when the result or its query is null, not when the list is empty.
                Toasty.normal(this,"无搜索结果").show();
            }
        }

    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }



    /**
     * Reverse-geocodes searchLatlonPoint with radius argument 0 in the AMAP coordinate system; the
     * answer arrives in onRegeocodeSearched.
     */
    public void geoAddress() {
        if (searchLatlonPoint != null) {
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 0,
                    GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                binding.re.setVisibility(View.VISIBLE);
                // Every item in the list gets the same town code, taken from the first hit's
                // location.
                for(PoiItem poiItem:curpoiResult){
                    poiItem.setTypeCode(result.getRegeocodeAddress().getTowncode());
                }
                adapter.submitList(curpoiResult);

            }
        } else {
            // Any non-1000 code hides the list and shows an error toast.
            binding.re.setVisibility(View.GONE);
            Toasty.error(this,"无搜索结果 ").show();
        }

    }

}
