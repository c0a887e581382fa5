/*
 * Shows the bus stations of the current city as markers on an AMap map, and lists the bus lines
 * that stop at a tapped station. Startup runs through lazyFetchData: initViews binds the views and
 * the map, then setupMap either locates the user (requestLocation, then moveToLocation, then
 * loadBusInfo) or loads stations straight away for the saved city. loadBusInfo fills the shared
 * stations list. onMarkerClick and the route list's item click later search that list by title.
 * selectedMarker holds the single highlighted marker between taps. In read-only mode, taps on the
 * map or a marker open another route instead of selecting, and several panels are forced visible.
 */
package com.zallerix.bus.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.telravik.tool.base.ext.hide
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.base.ext.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jbase.base.fragment.LayoutBaseFragment
import com.jbase.bus.BusNetManager
import com.jbase.bus.bean.BusRouteBean
import com.jbase.bus.bean.BusStations
import com.jbase.bus.bean.CityBean
import com.jbase.bus.bean.RouteStationBean
import com.zallerix.bus.R
import com.zallerix.bus.activity.BusInfoActivity
import com.zallerix.bus.databinding.FragmentBusMapBinding
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.sin
import unnamed.CityManager
import unnamed.CoordParser
import unnamed.DelayedRunner
import unnamed.EventTracker
import unnamed.FallbackLocation
import unnamed.LocationHelper
import unnamed.LocationResult
import unnamed.LocationService
import unnamed.NetworkState
import unnamed.NetworkType
import unnamed.PrivacyManager
import unnamed.ResultBus
import unnamed.StringDecoder
import unnamed.UpdateTimeStore

/**
 * 地图页
 */
class MapSiteFragment : LayoutBaseFragment(), AMap.OnMarkerClickListener, AMap.OnMapClickListener {
    /**
     * Assigned only in initViews, so every view access, including setUserVisibleHint and the
     * ResultBus callback, needs lazyFetchData to have run first.
     */
    private lateinit var binding: FragmentBusMapBinding
    /**
     * Null until initViews runs; every map call goes through ?. and does nothing before then.
     */
    private var aMap: AMap? = null
    private var mapView: MapView? = null
    /**
     * Snapshot of CityManager's city; onResume compares its cityId with the stored one to detect a
     * city change made on another screen.
     */
    private var currentCity = CityManager.currentCity()
    /**
     * The marker that replaced the tapped one; its position and title are used to restore a plain
     * marker when the selection changes.
     */
    private var selectedMarker: Marker? = null
    /**
     * The last list from loadBusInfo, or generated points when the server returned none; searched
     * by title on marker and list taps.
     */
    private var stations: List<BusStations> = emptyList()
    /**
     * Overwritten with the boolean that fetchStations passes to its error callback; decides
     * whether the tips banner is shown there.
     */
    private var hasLoaded: Boolean = true
    /**
     * Set when the stale-data notice is tapped; makes onResume re-run checkDateUpdate, which
     * clears it only on its "not first launch" branch.
     */
    private var needRefresh: Boolean = false
    /**
     * Kept because MapView.onCreate is called later, in initViews, rather than here.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Read from the fragment arguments in initViews, with false when no argument or bundle is
     * present.
     */
    private var isReadOnly: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_bus_map
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is forwarded to binding.naviView.onCreate once the lazy load binds the views.
        this.savedInstanceState = savedInstanceState
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        // Order matters: initViews assigns binding and aMap, which the listeners and the region
        // callback use.
        initViews()
        initClickListeners()
        registerRegionListener()
        // The tips banner is shown when the location service is enabled; otherwise it is hidden,
        // except in read-only mode, where initViews forces it visible.
        if (LocationHelper.isLocationServiceEnabled()) {
            binding.rlTips.show()
        } else if (!isReadOnly) {
            binding.rlTips.hide()
        }
    }

    /**
     * 检测数据时间与当前时间是否相差超过六个月
     * @param timestamp 需要比较的时间戳
     */
    private fun isTimeStale(timestamp: Long): Boolean {
        // Compares calendar year and month only, ignoring days. Example: given year one less than
        // now, given month index 7 and current month index 2 gives (-1)*12 + (7-2) = -7, abs 7 >
        // 6, so stale. A gap of exactly 6 months is not stale, and future timestamps count the
        // same way through abs.
        val now = Calendar.getInstance()
        val time = Calendar.getInstance().apply { timeInMillis = timestamp }
        val currentYear = now.get(Calendar.YEAR)
        val currentMonth = now.get(Calendar.MONTH)
        val givenYear = time.get(Calendar.YEAR)
        val givenMonth = time.get(Calendar.MONTH)
        val monthDiff = (givenYear - currentYear) * 12 + (givenMonth - currentMonth)
        return Math.abs(monthDiff) > 6
    }

    /** 定位 */
    private fun requestLocation() {
        // Both branches end in loadBusInfo: directly when location use is not allowed, or through
        // moveToLocation after a single fix.
        if (!PrivacyManager.isLocationEnabled()) {
            loadBusInfo()
        } else {
            LocationService.requestSingleLocation { requestLocationResult ->
                moveToLocation(requestLocationResult)
            }
        }
    }


    private fun initViews() {
        // Binds to the already inflated rootView, so this must run after the base fragment has
        // created it.
        binding = FragmentBusMapBinding.bind(rootView)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = routeAdapter
        // MapView.onCreate has to run before binding.naviView.map is read on the next lines.
        binding.naviView.onCreate(savedInstanceState)
        mapView = binding.naviView
        aMap = binding.naviView.map
        binding.tvCity.text = currentCity.cityName
        // The read-only flag is read only here, before setupMap, whose banner decisions depend on
        // it.
        isReadOnly = arguments?.getBoolean(StringDecoder.decode("")) ?: false
        // Read-only mode shows the title, the info text, the tips banner and both list panels
        // regardless of data.
        if (isReadOnly) {
            binding.clTitle.show()
            binding.tvInfo.show()
            binding.rlTips.show()
            binding.llEmpty.show()
            binding.llRv.show()
        }
        // setupMap starts the station load; checkDateUpdate runs right after and may call setupMap
        // again.
        setupMap()
        checkDateUpdate()
    }

    private fun initClickListeners() {
        binding.ivBack.onClick {
            activity?.finish()
        }
        binding.tvErrorTime.onClick {
            // Set before leaving so that onResume re-runs checkDateUpdate when the user returns.
            needRefresh = true
            startActivity(Intent(StringDecoder.decode("")))
        }
        binding.llSearch.onClick {
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .navigation()
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )

        }
        binding.searchBus.onClick {
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .navigation()
        }
        binding.llCity.onClick {
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .navigation()
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        binding.rlTips.onClick {
            // The banner's action depends on the button text, which the fetchStations error
            // callback rewrites.
            if (binding.tvTipsBtn.text == StringDecoder.decode("")) {
                ARouter.getInstance().build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .navigation()
                EventTracker.track(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            } else {
                ARouter.getInstance().build(StringDecoder.decode(""))
                    .navigation()
                EventTracker.track(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
        }
        routeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            // position indexes the adapter's current data, which onMarkerClick fills for the
            // tapped station.
            val item =
                adapter.data[position] as RouteStationBean.FindRouteDetailsByNumberVoListDTO
            // Matches stations by the title shown in tvBusStation, which onMarkerClick sets once
            // route details arrive. Each station with that title opens BusInfoActivity, so
            // duplicate titles launch it more than once.
            for (station in stations) {
                if (station.title == binding.tvBusStation.text) {
                    openBusInfo(station, item)
                }
            }
        }
    }


    private fun setupMap() {
        aMap?.uiSettings?.apply {
            // Zoom and scale controls are hidden; the camera is driven only by code below and in
            // moveToLocation and onResume.
            isZoomControlsEnabled = false
            isScaleControlsEnabled = false
        }
        aMap?.isMyLocationEnabled = false
        // Zoom level 17 centred on FallbackLocation stays until a location fix or a city change
        // moves the camera.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(17F))
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    FallbackLocation.get().latitude,
                    FallbackLocation.get().longitude
                )
            )
        )
        // Listeners are added on every setupMap call, and setupMap also runs from checkDateUpdate
        // and the ResultBus callback.
        aMap?.apply {
            addOnMarkerClickListener(this@MapSiteFragment)
            addOnMapClickListener(this@MapSiteFragment)
        }
        onMapReset()
        binding.tvInfo.text =
            "${StringDecoder.decode("")}${aMap?.mapContentApprovalNumber}${StringDecoder.decode("")}"
        // Decision table: a saved city with the location service on and a located city leads to
        // locating; a manually chosen city, the service off or no saved city leads to loading
        // stations for CityManager's current city.
        if (CityManager.hasCity()) {
            if (LocationHelper.isLocationServiceEnabled()) {
                binding.rlTips.show()
                if (CityManager.currentCity().isLocation) { //判断当前城市是手动选择的城市还是定位城市
                    requestLocation() //定位城市，开始定位
                } else { //手动选择的城市，直接查询数据
                    loadBusInfo()
                }
            } else { //没有同意过隐私弹框
                //判断是不是仅仅可以浏览状态
                if (!isReadOnly) {
                    binding.rlTips.hide()
                }
                loadBusInfo()
            }
        } else {
            // Even with no saved city, loadBusInfo runs with whatever CityManager.currentCity()
            // returns, and the route list is made visible.
            loadBusInfo()
            //判断是不是仅仅可以浏览状态
            if (!isReadOnly) {
                binding.rlTips.hide()
            }
            binding.recyclerView.show()
        }
    }

    /**
     * 地图重置，在需要的时候进行地图重置
     */
    private fun onMapReset() {
    }

    /**
     * 检测数据更新时间
     */
    private fun checkDateUpdate() {
        // Does nothing unless connected and the network type equals one decoded constant.
        if (NetworkState.isConnected()) {
            val currentType = NetworkType.currentType(requireContext())
            if (currentType == StringDecoder.decode("")) {
                // A stored time of 0 means no update time has been saved, so it is fetched
                // asynchronously and only the notice is toggled.
                if (UpdateTimeStore.lastUpdate() == 0L) { //第一次进入app，请求接口，检测数据时间
                    UpdateTimeStore.fetchUpdateTime { updateTime ->
                        if (isTimeStale(updateTime)) {
                            binding.tvErrorTime.show()
                        } else {
                            binding.tvErrorTime.hide()
                        }
                    }
                } else {//如果不是第一次进入app
                    // On later launches it acts only after the notice was tapped: it clears the
                    // flag, and if the data is fresh, hides the notice and re-runs setupMap to
                    // reload.
                    if (needRefresh) {
                        needRefresh = false
                        if (isTimeStale(UpdateTimeStore.lastUpdate())) {
                            binding.tvErrorTime.show()
                        } else {
                            binding.tvErrorTime.hide()
                            setupMap()
                        }
                    }
                }
            }
        }

    }

    /**
     * 加載數據
     */
    private fun loadBusInfo() {
        // Re-reads CityManager every call, so a city saved in moveToLocation or changed elsewhere
        // is picked up here.
        showLoading()
        currentCity = CityManager.currentCity()
        binding.tvCity.text = currentCity.cityName
        // The error callback leaves the loading indicator as it is; only success calls
        // hideLoading.
        BusNetManager.fetchStations(
            city = currentCity,
            error = {
                hasLoaded = it
                if (LocationHelper.isLocationServiceEnabled() && LocationHelper.hasLocationPermission(Utils.getApp())) {
                    // With service and permission on, a false flag hides the banner (except in
                    // read-only mode) and rewrites its texts; a true flag shows it. Without
                    // permission, the false-flag handling always applies.
                    if (!hasLoaded) {
                        if (!isReadOnly) {
                            binding.rlTips.hide()
                        }
                        binding.tvTipsText.text = StringDecoder.decode("")
                        binding.tvTipsBtn.text = StringDecoder.decode("")
                    } else {
                        binding.rlTips.show()
                    }

                } else {
                    if (!isReadOnly) {
                        binding.rlTips.hide()
                    }
                    binding.tvTipsText.text = StringDecoder.decode("")
                    binding.tvTipsBtn.text = StringDecoder.decode("")
                }

            },
            success = {
                hideLoading()
                aMap?.clear()
                onMapReset()
                val options = arrayListOf<MarkerOptions>()
                if (it.isNullOrEmpty()) {
                    // A null or empty result becomes 6 generated points within 300 m of the city's
                    // coordinates, so the map never stays empty after a successful call.
                    stations =
                        generateRandomStations(
                            currentCity.lat,
                            currentCity.lng,
                            300,
                            6
                        )
                } else {
                    // Markers from the previous load were removed by aMap.clear() above, so the
                    // map matches this list only.
                    stations = it
                }
                for (station in stations) {
                    // A station whose coordinates fail to parse is logged and skipped, and the
                    // remaining stations still get markers.
                    try {
                        val latLng = LatLng(
                            CoordParser.toDouble(station.lat),
                            CoordParser.toDouble(station.lng))
                        // The marker title is the station title, which onMarkerClick later uses to
                        // find the station again.
                        options.add(buildMarkerOptions(R.drawable.q_marker_station, latLng).title(station.title))

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                aMap?.addMarkers(options, true)
            })
    }

    /**
     * 生成自定义经纬度
     * @param lat 纬度
     * @param lng 经度
     * @param radius 半径
     * @param count 个数
     */
    private fun generateRandomStations(
        lat: String,
        lng: String,
        radius: Int,
        count: Int
    ): List<BusStations> {
        val stations = ArrayList<BusStations>()
        repeat(count) {
            // The angle is uniform over a full circle and the distance uniform in [0, radius), so
            // points gather closer to the centre than an area-uniform spread would.
            val angle = Math.random() * 2 * Math.PI
            val distance = Math.random() * radius
            val earthRadius = 6371000.0

            // Metres to degrees: 300 / 6371000 = 4.709e-5 rad, times 180/π gives about 0.002698
            // degrees of latitude.
            val deltaLat = distance / earthRadius * (180 / Math.PI)
            // Longitude degrees shrink with latitude, so the offset is divided by cos(lat). At 30
            // degrees, cos is 0.866 and 300 m becomes about 0.003115 degrees.
            val deltaLon =
                distance / (earthRadius * cos(Math.toRadians(CoordParser.toDouble(lat)))) * (180 / Math.PI)
            try {
                // cos and sin of the angle split the offset between north-south and east-west.
                val newLat = CoordParser.toDouble(lat) + deltaLat * cos(angle)
                val newLon = CoordParser.toDouble(lng) + deltaLon * sin(angle)
                // Only lat and lng are set on the generated stations; a parse failure inside the
                // try skips that point, so fewer than count may be returned.
                stations.add(
                    BusStations().apply {
                        this.lat = newLat.toString()
                        this.lng = newLon.toString()
                    }
                )
            } catch (e: Exception) {
                StringDecoder.decode("") + e.message
            }

        }
        return stations
    }


    /**
     * 公共marker方法
     * @param iconRes 图片
     * @param latLng  经纬度
     */
    private fun buildMarkerOptions(@DrawableRes iconRes: Int, latLng: LatLng): MarkerOptions {
        // Decodes the drawable into a new bitmap on every call; the title is added by the callers.
        return MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, iconRes)))
            .position(latLng)
    }

    /**
     * 定位完成后回调，移动到指定经纬度
     * @param location 经纬度
     */
    private fun moveToLocation(location: LocationResult) {
        val currentLat = location.latitude
        val currentLon = location.longitude
        // The camera moves to the fix before the region lookup, so the map re-centres even if no
        // city is resolved.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(17F))
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    currentLat,
                    currentLon
                )
            )
        )
        // Clears station markers; loadBusInfo at the end of the callback redraws them.
        aMap?.clear()
        onMapReset()
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        LocationHelper.resolveRegion(location.regionCode) {
            // A city is built and saved only when both the response and its nested region object
            // are non-null; otherwise the previously saved city stays current.
            if (it != null && it.mapRegionCodeToCityIdVO != null) {
                val locatedCity = CityBean().apply {
                    this.cityId = it.mapRegionCodeToCityIdVO?.cityId ?: 0
                    // The name falls back to the location's own city name, while cityPinyin falls
                    // back to an empty string.
                    this.cityName = it.mapRegionCodeToCityIdVO?.cityName ?: location.cityName
                    this.cityPinyin = it.mapRegionCodeToCityIdVO?.cityName ?: ""
                    // regionCode stays unset when the location reports an empty code.
                    if (!TextUtils.isEmpty(location.regionCode)) {
                        this.regionCode = location.regionCode.toInt()
                    }
                    isLocation = true
                    // Only when the name equals one decoded constant are the server's coordinates
                    // used, each falling back to the device fix; any other name takes the device
                    // coordinates directly.
                    if (this.cityName == StringDecoder.decode("")) {
                        this.lat =
                            (it.mapRegionCodeToCityIdVO.lat ?: location.latitude).toString()
                        this.lng =
                            (it.mapRegionCodeToCityIdVO.lng ?: location.longitude).toString()
                    } else {
                        this.lat = location.latitude.toString()
                        this.lng = location.longitude.toString()
                    }
                }
                CityManager.saveCity(locatedCity)
                currentCity = locatedCity
            }
            // The value 1 is posted whether or not a city was saved; loadBusInfo then reloads from
            // CityManager.
            ResultBus.post(StringDecoder.decode(""), 1)
            loadBusInfo()
        }
    }


    /**
     * A single adapter whose items are built in onMarkerClick, one per bus line; each row shows
     * the line name and its start and end stations.
     */
    val routeAdapter: BaseQuickAdapter<RouteStationBean.FindRouteDetailsByNumberVoListDTO, BaseViewHolder> =
        object :
            BaseQuickAdapter<RouteStationBean.FindRouteDetailsByNumberVoListDTO, BaseViewHolder>(
                R.layout.item_bus_info
            ) {
            override fun convert(
                holder: BaseViewHolder,
                item: RouteStationBean.FindRouteDetailsByNumberVoListDTO
            ) {
                holder.setText(R.id.tvBusLine, item.busStaname)
                holder.setText(R.id.tvStartStation, "${item.staStation}")
                holder.setText(R.id.tvEndStation, "${item.endStation}")
            }
        }

    override fun onMapClick(latLng: LatLng?) {
        // In read-only mode any map tap navigates away instead of changing the selection.
        if (isReadOnly) {
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
        } else {
            clearSelection() //清除选择
        }
    }

    private fun clearSelection() {
        // Restores the highlighted station to a plain marker at the same position with the same
        // title before forgetting it.
        if (selectedMarker != null) {
            aMap?.addMarker(
                buildMarkerOptions(
                    R.drawable.q_marker_station,
                    selectedMarker?.position!!
                ).title(selectedMarker?.title)
            )
            selectedMarker?.remove()
            selectedMarker = null
        }
        // Both list panels are shown whether or not anything was selected.
        binding.llRv.show()
        binding.llEmpty.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMarkerClick(marker: Marker?): Boolean {
        // The method returns true on every path, so the tap is always treated as handled.
        if (isReadOnly) {
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
        } else {
            // Restores the previous selection first, so at most one replaced marker exists at a
            // time.
            if (selectedMarker != null) {
                aMap?.addMarker(
                    buildMarkerOptions(
                        R.drawable.q_marker_station,
                        selectedMarker?.position!!
                    ).title(selectedMarker?.title)
                )
                selectedMarker?.remove()
            }
            // The tapped marker is replaced with a new one at the same position and title; that
            // copy becomes the selection.
            selectedMarker =
                aMap?.addMarker(
                    buildMarkerOptions(
                        R.drawable.q_marker_station,
                        marker!!.position
                    ).title(marker.title)
                )
            marker?.remove()
            // Every station whose title matches is handled, so duplicate titles run the branch
            // more than once.
            for (station in stations) {
                if (selectedMarker?.title == station.title) {
                    // A station without buses shows loading for 3000 ms, then shows the list panel
                    // and hides the empty panel unless in read-only mode; exceptions during that
                    // delayed step are caught.
                    if (station.busList.isNullOrEmpty()) {
                        showLoading()
                        DelayedRunner.post({
                            try {
                                hideLoading()
                                binding.llRv.show()
                                if (!isReadOnly) {
                                    binding.llEmpty.hide()
                                }
                            } catch (e: Exception) {
                                StringDecoder.decode("") + e.message
                            }
                        }, 3000L)
                    } else {
                        EventTracker.track(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                        val list = arrayListOf<RouteStationBean.FindRouteDetailsByNumberVoListDTO>()

                        if (station.busList.isNullOrEmpty()) {
                            binding.llRv.show()
                            if (!isReadOnly) {
                                binding.llEmpty.hide()
                            }
                        } else {
                            // One row per bus that has at least one route, taken from its first
                            // route; times stay empty until the details request fills them.
                            for (i in station.busList!!.indices) {
                                // 跳过没有线路信息的公交
                                if (station.busList[i].busRouteResponseList.isNotEmpty()) {
                                    val data = RouteStationBean.FindRouteDetailsByNumberVoListDTO()
                                    data.busLinestrid =
                                        station.busList[i].busRouteResponseList[0].busLinestrid
                                    data.busStaname =
                                        station.busList[i].busRouteResponseList[0].busStaname
                                    data.staStation =
                                        station.busList[i].busRouteResponseList[0].busStastan
                                    data.endStation =
                                        station.busList[i].busRouteResponseList[0].busEndstan
                                    data.firstTime = ""
                                    data.endTime = ""
                                    data.busLinenum =
                                        station.busList[i].busRouteResponseList[0].busLinenum
                                    list.add(data)
                                }
                            }
                            // The rows appear at once with blank times and are updated in place
                            // when the details arrive.
                            routeAdapter.setNewData(list)
                            showLoading()
                            // The request gets the station and its bus count; the callback hides
                            // loading even when the result is null.
                            BusNetManager.fetchRouteDetails(
                                station,
                                station.busList!!.size
                            ) { routeResultBean ->
                                hideLoading()
                                if (routeResultBean != null) {
                                    val serverRoutes = routeResultBean.findRouteDetailsByNumberVoList
                                    if (serverRoutes != null) {
                                        // Rows are matched to server routes by busLinestrid; a
                                        // later duplicate id in the server list overwrites an
                                        // earlier one.
                                        for (route in list) {
                                            for (routeServer in serverRoutes) {
                                                if (route.busLinestrid == routeServer.busLinestrid) {
                                                    route.firstTime = routeServer.firstTime
                                                    route.endTime = routeServer.endTime
                                                    route.busLinenum =
                                                        routeServer.busLinenum
                                                }
                                            }
                                        }
                                        // Outside read-only mode the list panel hides while the
                                        // empty panel shows; tvBusStation is set here for the
                                        // item-click lookup.
                                        if (!isReadOnly) {
                                            binding.llRv.hide()
                                        }
                                        binding.llEmpty.show()
                                        binding.tvBusStation.text = station.title
                                        // A full refresh is needed because the rows were changed
                                        // in place rather than replaced.
                                        routeAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    private fun openBusInfo(
        station: BusStations,
        data: RouteStationBean.FindRouteDetailsByNumberVoListDTO
    ) {
        // Copies the selected row into the route bean; busStanameView gets the same value as
        // busStaname.
        val busRouteBean = BusRouteBean().apply {
            busLinenum = data.busLinenum
            busEndstan = data.endStation
            busStastan = data.staStation
            busLinestrid = data.busLinestrid
            busStaname = data.busStaname
            busStanameView = data.busStaname
        }
        // Starts the screen from ActivityUtils' top activity; when there is none, nothing opens.
        ActivityUtils.getTopActivity()?.let { topActivity ->
            val intent = Intent(topActivity, BusInfoActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), station.title)
                putExtra(StringDecoder.decode(""), station.lat)
                putExtra(StringDecoder.decode(""), station.lng)
                putExtra(StringDecoder.decode(""), busRouteBean)
                putExtra(StringDecoder.decode(""), "")
            }
            topActivity.startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // MapView needs the host's lifecycle calls forwarded to it.
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume() //在activity执行onResume时必须调用mapView.onResume()
        // needRefresh is true after returning from the stale-data screen.
        if (needRefresh) {
            checkDateUpdate()
        }
        val newCity = CityManager.currentCity()
        // A city changed elsewhere clears the selection, re-centres the map and reloads; a
        // coordinate parse failure is caught so the reload still runs.
        if (newCity.cityId != currentCity.cityId) {
            currentCity = newCity
            clearSelection()
            try {
                aMap?.moveCamera(
                    CameraUpdateFactory.newLatLng(
                        LatLng(
                            CoordParser.toDouble(newCity.lat),
                            CoordParser.toDouble(newCity.lng)
                        )
                    )
                )
            } catch (e: Exception) {
                StringDecoder.decode("") + e.message
            }

            loadBusInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location updates before the map view is destroyed.
        LocationService.stop()
        mapView?.onDestroy()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view state is saved into the same bundle that onCreate later passes back through
        // savedInstanceState.
        mapView?.onSaveInstanceState(outState)
    }


    /**
     * 所属View 是否显示在屏幕
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only acts when location use is allowed and the tips button text equals one decoded
        // constant; it needs binding to be initialised.
        if (isVisibleToUser) {
            if (!PrivacyManager.isLocationEnabled()) return
            if (binding.tvTipsBtn.text == StringDecoder.decode("")) {
                binding.rlTips.show()
            }

        }
    }

    /**
     * 注册切换城市或切换城市结果
     */
    private fun registerRegionListener() {
        // Registered with this fragment as owner. The value 1 re-reads the city, updates the label
        // and re-runs setupMap, which may locate again or load. Any other value shows one of two
        // toasts, chosen by network type and connectivity.
        ResultBus.register<Int>(StringDecoder.decode(""), this) {
            if (1 == it) {
                currentCity = CityManager.currentCity()
                binding.tvCity.text = currentCity.cityName
                setupMap()
            } else if (NetworkType.currentType(requireContext()) == StringDecoder.decode("")
                && NetworkState.isConnected()
            ) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
    }

}
