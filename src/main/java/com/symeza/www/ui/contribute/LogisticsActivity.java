/*
 * Shows the tracking of one order: a map with start and end markers and a route line, a list of
 * tracking entries in a bottom sheet, and the courier name and number with a copy button. initView
 * starts the logistics request with the bundle's orderCode. The observer registered in initData
 * then parses each entry's "longitude,latitude" area centre into latLngList.
 * drawPolylineAndSetZoom draws a smoothed line through those points and fits the camera to them.
 * The map view's lifecycle is forwarded from the activity callbacks, and a 401 result calls
 * flushModel.getFlush().
 */
package com.symeza.www.ui.contribute;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.symeza.www.R;
import com.symeza.www.databinding.ActivityLogisticsBinding;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.DensityUtil;
import com.symeza.www.ui.contribute.adapter.LogisticsAdapter;
import com.symeza.www.ui.contribute.bean.LogisticsBean;
import com.symeza.www.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * The map fields and latLngList are shared between the observer in initData and the drawing
 * helpers, all used on the main thread.
 */
public class LogisticsActivity extends BaseActivity<ContributeViewModel, ActivityLogisticsBinding> {
    private LogisticsAdapter adapter;
    private MapView mapView;
    private AMap aMap;
    /**
     * Track points in list order, appended by the logistics observer and read by
     * drawPolylineAndSetZoom. The list is created in initView, before the request is sent.
     */
    private List<LatLng> latLngList;

    @Override
    protected void onCreate(View view, Bundle savedInstanceState) {
        // The MapView needs onCreate with the saved state before getMap is used. The overrides
        // below forward the remaining lifecycle calls.
        binding.map.onCreate(savedInstanceState);
        mapView = binding.map;
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        adapter = new LogisticsAdapter();
        binding.re.setLayoutManager(new LinearLayoutManager(this));
        // Keeps up to 100 off-screen item views cached, so rows are not rebound while the sheet is
        // scrolled.
        binding.re.setItemViewCacheSize(100);
        binding.re.setAdapter(adapter);
        // The address text comes from the launching bundle under Constant.DATA, while the order
        // code is read separately in initView.
        binding.tvAddr.setText(bundle.getString(Constant.DATA));
        BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.hrLayout);
        // The collapsed sheet shows 258dp and the expanded sheet is capped at 588dp, both
        // converted to pixels for the screen density.
        behavior.setPeekHeight(DensityUtil.dip2px(this, 258));
        behavior.setMaxHeight(DensityUtil.dip2px(this, 588));
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Touching the map or the close view collapses the sheet only when it is fully expanded.
        // Other states are left alone.
        aMap.setOnMapTouchListener(event -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
        binding.linClose.setOnClickListener(v -> {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
    }

    /**
     * Resume, pause, destroy and save-state are passed on to the MapView, which depends on these
     * callbacks from its host.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {
        latLngList = new ArrayList<>();
        // The result arrives through the observer set in initData, which appends to latLngList, so
        // the list must exist before this call.
        viewModel.getLogistics(bundle.getString("orderCode"));
    }

    /**
     * The line is drawn through the smoothed points, but the bounds come from the raw points.
     * Interpolated points lie on straight segments between raw points, so they stay inside the
     * same box.
     */
    private void drawPolylineAndSetZoom() {
        // 创建并添加Polyline
        aMap.addPolyline(new PolylineOptions()
                .addAll(smoothTrack(latLngList)) // 设置轨迹点
                .width(DensityUtil.dip2px(this, 3)) // 设置线的宽度
                .color(ContextCompat.getColor(this, R.color.color_ff8a00))); // 设置线的颜色

        // 计算经纬度范围
        LatLngBounds bounds = getBoundsFromLatLngList(latLngList);

        if (bounds != null) {
            // 应用CameraUpdate
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100)); // 100像素的内边距
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise it builds bounds from the south-west and
     * north-east corners: points (30,120) and (31,119) give corners (30,119) and (31,120).
     */
    private LatLngBounds getBoundsFromLatLngList(List<LatLng> latLngList) {
        if (latLngList == null || latLngList.isEmpty()) {
            return null;
        }

        double minLat = Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE;
        // The max values start at -Double.MAX_VALUE, not Double.MIN_VALUE, which is the smallest
        // positive double and would give a wrong max for negative coordinates.
        double maxLat = -Double.MAX_VALUE;
        double maxLng = -Double.MAX_VALUE;

        for (LatLng latLng : latLngList) {
            minLat = Math.min(minLat, latLng.latitude);
            minLng = Math.min(minLng, latLng.longitude);
            maxLat = Math.max(maxLat, latLng.latitude);
            maxLng = Math.max(maxLng, latLng.longitude);
        }

        return new LatLngBounds.Builder()
                .include(new LatLng(minLat, minLng))
                .include(new LatLng(maxLat, maxLng))
                .build();
    }

    private List<LatLng> smoothTrack(List<LatLng> points) {
        List<LatLng> smoothPoints = new ArrayList<>();
        // With fewer than two points, the input list itself is returned, not the new list.
        if (points.size() < 2) return points;

        smoothPoints.add(points.get(0)); // 添加第一个点作为起点
        for (int i = 1; i < points.size(); i++) {
            LatLng prevPoint = points.get(i - 1);
            LatLng currentPoint = points.get(i);
            float distance = AMapUtils.calculateLineDistance(prevPoint, currentPoint);
            // Segments of 2000 m or less are kept as they are, and longer ones get points roughly
            // every 1000 m. For 3500 m, numSteps is 3 and points at ratios 1/3 and 2/3 are
            // inserted; for 2500 m, numSteps is 2 and only the midpoint is added.
            if (distance > 2000) {
                int numSteps = (int) (distance / 1000); // 每1000米一个平滑点
                for (int step = 1; step < numSteps; step++) {
                    double ratio = (double) step / (numSteps);
                    // Interpolates linearly in latitude and longitude degrees, not along the
                    // great-circle path.
                    double newLat = prevPoint.latitude + (currentPoint.latitude - prevPoint.latitude) * ratio;
                    double newLng = prevPoint.longitude + (currentPoint.longitude - prevPoint.longitude) * ratio;
                    smoothPoints.add(new LatLng(newLat, newLng));
                }
            }
            // Each original point is added after its interpolated points, so the result keeps the
            // original order with the new points in between.
            smoothPoints.add(currentPoint); // 添加当前点作为终点
        }
        return smoothPoints;
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getLogisticsLiveData().observe(this, bean -> {
            // Code 200 draws the result, 401 is the synthetic code set by ContributeViewModel on a
            // "401" failure, and any other code shows the bean's message.
            switch (bean.getCode()) {
                case 200:
                    if (bean.getResult() != null) {
                        LogisticsBean.ResultDTO dto = bean.getResult();
                        List<LogisticsBean.ResultDTO.DataDTO> list = dto.getData();
                        // An empty list draws nothing and leaves the courier text and copy button
                        // unset. The first entry is marked with type 1 and the route's "to" name,
                        // and the last entry with type 2 and the "from" name.
                        if (!list.isEmpty()) {
                            //物流轨迹中最后一项为开始点
                            String[] strS = list.get(list.size() - 1).getAreaCenter().split(",");
                            //物流轨迹中第一项为结束点
                            String[] strE = list.get(0).getAreaCenter().split(",");
                            // areaCenter is read as longitude then latitude, so "116.4,39.9" gives
                            // latitude 39.9 and longitude 116.4. The marker label is the second
                            // comma-separated part of the route name, so "X,Y" gives "Y".
                            addMarker(Double.parseDouble(strE[1])
                                    , Double.parseDouble(strE[0])
                                    , dto.getRouteInfo().getTo().getName().split(",")[1]
                                    , 1);
                            addMarker(Double.parseDouble(strS[1])
                                    , Double.parseDouble(strS[0])
                                    , dto.getRouteInfo().getFrom().getName().split(",")[1]
                                    , 2);
                            // Every entry, in list order, becomes one track point, so the line
                            // runs from the first entry to the last.
                            for (int i = 0; i < list.size(); i++) {
                                LogisticsBean.ResultDTO.DataDTO dataDTO = list.get(i);
                                String[] strArr = dataDTO.getAreaCenter().split(",");
                                LatLng latLng = new LatLng(Double.valueOf(strArr[1]), Double.valueOf(strArr[0]));
                                latLngList.add(latLng);
                            }
                            // Drawing happens only after latLngList holds all the points, since
                            // both the line and the camera bounds read it.
                            drawPolylineAndSetZoom();
                            adapter.submitList(list);
                            String expressName = dto.getExpressName();
                            String code = dto.getNu();
                            // The courier name and number are joined with no separator, but the
                            // copy button copies only the number.
                            binding.tvCode.setText(expressName + code);
                            binding.tvCopy.setOnClickListener(v -> copyText(code));
                        }
                    }
                    break;
                case 401:
                    flushModel.getFlush();
                    break;
                default:
                    Toasty.error(this, bean.getMessage()).show();
                    break;
            }
        });
    }

    private void copyText(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "Copied Text" is the clip's label; only the text argument is the copied content.
        ClipData clipData = ClipData.newPlainText("Copied Text", text);
        clipboardManager.setPrimaryClip(clipData);
        Toasty.success(this, "快递单号已复制到粘贴板").show();
    }

    // 添加标记点的方法
    private void addMarker(double latitude, double longitude, String address, int type) {
        LatLng marker = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions().position(marker).draggable(true); // 设置为可拖动
        if (type == 1) {
            // The view is inflated with no parent because it is never attached to the screen, only
            // rendered into the icon.
            View view = getLayoutInflater().inflate(R.layout.marker_stat, null);
            TextView tvAddr = view.findViewById(R.id.tv_addr);
            tvAddr.setText(address);
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        } else {
            View view = getLayoutInflater().inflate(R.layout.marker_end, null);
            TextView tvAddr = view.findViewById(R.id.tv_addr);
            tvAddr.setText(address);
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        }
        // Markers are only added here and never removed or reused, so each added marker stays on
        // the map for the life of the activity.
        aMap.addMarker(markerOptions);
    }
}
