/*
 * Shows the bus stations of the city held by CityManager and keeps that list in step with location
 * fixes and city changes made on other screens. On the first lazy load it binds the view, wires
 * the click handlers and subscribes to an integer ResultBus event. It then either requests a new
 * location fix or refreshes at once. A refresh writes the city name and fetches stations through
 * BusNetManager, switching between the list and empty panels. A location fix is resolved into a
 * CityBean, stored in both CityManager and the city field, and then triggers a refresh.
 */
package com.zallerix.bus.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.show
import com.jbase.base.fragment.LayoutBaseFragment
import com.jbase.base.web.OnlineCustomerServiceWebViewActivity
import com.jbase.base.web.WebViewActivity
import com.jbase.bus.BusNetManager
import com.jbase.bus.bean.BusStations
import com.jbase.bus.bean.CityBean
import com.zallerix.bus.R
import com.zallerix.bus.adapter.BusStopAdapter
import com.zallerix.bus.databinding.FragmentHomeBinding
import unnamed.CityManager
import unnamed.NetworkType
import unnamed.ResultBus
import unnamed.EventTracker
import unnamed.LocationHelper
import unnamed.LocationResult
import unnamed.LocationService
import unnamed.NetworkState
import unnamed.StringDecoder

/**
 * 站点
 */
@Route(path = "/variant/BusStopFragment")
class HomeFragment : LayoutBaseFragment() {

    /**
     * Layout inflated by the base fragment; initView binds to its rootView.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * One adapter for the fragment's lifetime; each successful fetch replaces its rows through
     * updateData.
     */
    private val busStopAdapter = BusStopAdapter(StringDecoder.decode(""))

    /**
     * Last non-empty station list received; replaced on every successful fetch.
     */
    private var busStations = arrayListOf<BusStations>()
    /**
     * Flag delivered by the fetchStations error callback; together with service and permission
     * state it decides whether the tips row stays visible.
     */
    private var locationOk = true
    /**
     * City this page last loaded; onResume compares its cityId with CityManager's to detect a
     * change, and onLocationChanged replaces it.
     */
    private var city = CityManager.currentCity()
    /**
     * Assigned only in initView; reading it before lazyFetchData has called initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding

    override fun lazyFetchData() {
        super.lazyFetchData()

        EventTracker.track(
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

        // Must run before initClick and the branches below, all of which use binding.
        initView()

        initClick()

        registerEventListener()

        // Three outcomes: with no stored city it refreshes and shows the empty panel; with
        // location service off it hides the tips and refreshes; otherwise it shows the tips and
        // relocates or refreshes.
        if (CityManager.hasCity()) {
            binding.clBusStation.show()

            //是否定位服务已打开
            if (LocationHelper.isLocationServiceEnabled()) {
                // If the stored city came from an earlier fix, a new single fix is requested and
                // its callback refreshes; a manually chosen city is refreshed directly.
                binding.rlTips.show()

                //定位得到的城市则重新定位,否则直接刷新页面
                if (CityManager.currentCity().isLocation) startLocation() else refreshPageCallback()

            } else {
                //刷新页面
                binding.rlTips.gone()
                refreshPageCallback()
            }

        } else {
            //刷新页面
            refreshPageCallback()
            // These panel changes follow the refresh call; loadBusInfo's success callback also
            // toggles clBusStation and clEmpty.
            binding.rlTips.gone()
            binding.clBusStation.gone()
            binding.clEmpty.show()
        }
    }

    override fun onResume() {
        super.onResume()
        CityManager.currentCity().let {
            // Example: the field holds cityId 10 and another screen stored cityId 20, so the field
            // becomes the new city and the page reloads; equal ids cause no reload.
            if (it.cityId != city.cityId) {
                //城市发生变化,更新数据
                city = it
                refreshPageCallback()
            }
        }

    }

    /**
     * Registered with this fragment as owner; every Int posted under the key goes to
     * handleLocationResult.
     */
    private fun registerEventListener() {
        ResultBus.register<Int>(
            StringDecoder.decode(""),
            this
        ) {
            handleLocationResult(it)
        }
    }

    private fun handleLocationResult(result: Int) {
        // A value of 1 starts a new fix; any other value shows one of two toasts, chosen by the
        // current network type and whether the network is connected.
        if (result == 1) {
            startLocation()
        } else {
            if (NetworkType.currentType(requireContext()) == StringDecoder.decode("") && NetworkState.isConnected())
                ToastUtils.showShort(StringDecoder.decode(""))
            else
                ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    private fun initView() {
        binding = FragmentHomeBinding.bind(rootView)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = busStopAdapter
        // Tips row shown only when the location service is on and the permission is granted.
        if (LocationHelper.isLocationServiceEnabled() && LocationHelper.hasLocationPermission(requireContext()))
            binding.rlTips.show()
    }

    private fun initClick() {
        // Each handler here opens a route through ARouter or starts an activity, and records an
        // event.
        binding.tvCity.onClick {
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withString(
                    StringDecoder.decode(""), StringDecoder.decode("")
                ).navigation()
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        binding.llSearch.onClick {
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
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
        binding.ivFeedback.onClick {
            //打开在线客服
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            OnlineCustomerServiceWebViewActivity.start(requireContext())
        }
        binding.rlTips.onClick {
            //按提示按钮上的文字决定打开的页面
            if (binding.tvTipsBtn.text == StringDecoder.decode("")) {
                ARouter.getInstance()
                    .build(StringDecoder.decode(""))
                    .withString(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    .navigation()
                EventTracker.track(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            } else {
                ARouter.getInstance()
                    .build(StringDecoder.decode(""))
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

        binding.iconZoom.onClick {
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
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
        // Opens the web page directly and records no event.
        binding.blSubway.setOnClickListener {
            WebViewActivity.start(requireContext())
        }

    }

    /**
     * 刷新页面
     */
    private fun refreshPageCallback() {
        // Name first, so the title shows the current city while stations are still loading.
        updateCityName()
        loadBusInfo()
    }

    /**
     * 请求定位
     */
    private fun startLocation() {
        // One fix only; its result is handed to onLocationChanged.
        LocationService.requestSingleLocation {
            onLocationChanged(it)
        }
    }

    /**
     * 定位结果回调
     */
    private fun onLocationChanged(aMapLocation: LocationResult?) {
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        // The fix's regionCode is resolved into a city; when the response or its mapped city is
        // null, nothing is saved and the refresh reuses the previous city.
        LocationHelper.resolveRegion(aMapLocation!!.regionCode) {
            if (it != null && it.mapRegionCodeToCityIdVO != null) {
                // Mapped values win, with fallbacks: a missing cityId becomes 0, and a missing
                // name falls back to the fix's cityName; regionCode is parsed to Int only when
                // non-empty; isLocation marks the city for relocation on the next lazy load.
                val bean = CityBean().apply {
                    this.cityId = it.mapRegionCodeToCityIdVO?.cityId ?: 0
                    this.cityName = it.mapRegionCodeToCityIdVO?.cityName ?: aMapLocation.cityName
                    this.cityPinyin = it.mapRegionCodeToCityIdVO?.cityName ?: ""
                    if (!TextUtils.isEmpty(aMapLocation.regionCode)) this.regionCode =
                        aMapLocation.regionCode.toInt()
                    this.isLocation = true
                }
                // When the name matches the decoded value, mapped coordinates are preferred with
                // the fix's as fallback; any other name takes the fix's coordinates.
                if (bean.cityName == StringDecoder.decode("")) {
                    bean.lat = it.mapRegionCodeToCityIdVO.lat ?: aMapLocation.latitude.toString()
                    bean.lng = it.mapRegionCodeToCityIdVO.lng ?: aMapLocation.longitude.toString()
                } else {
                    bean.lat = aMapLocation.latitude.toString()
                    bean.lng = aMapLocation.longitude.toString()
                }
                // Stored and assigned together, so the field matches the saved city.
                CityManager.saveCity(bean)
                city = bean
            }

            // Runs whether or not a city was resolved, so the page always reloads after a fix.
            refreshPageCallback()
        }
    }

    /**
     * 更新城市名称
     */
    private fun updateCityName() {
        binding.tvCity.text = city.cityName
    }

    /**
     * 数据初始化,并展示
     */
    private fun loadBusInfo() {
        // Hidden again in the success callback.
        showLoading()
        // The error callback's Boolean is stored in locationOk. The tips row stays visible only
        // when the service is on, the permission is granted and the flag is true. Otherwise it is
        // hidden and its texts are replaced, which also switches the rlTips click branch.
        BusNetManager.fetchStations(city, error = { location ->
            locationOk = location
            if (LocationHelper.isLocationServiceEnabled() && LocationHelper.hasLocationPermission(Utils.getApp())) {
                if (locationOk) {
                    binding.rlTips.show()
                } else {
                    binding.rlTips.gone()
                    binding.tvTipsText.text = StringDecoder.decode("")
                    binding.tvTipsBtn.text = StringDecoder.decode("")
                }
            } else {
                binding.rlTips.gone()
                binding.tvTipsText.text = StringDecoder.decode("")
                binding.tvTipsBtn.text = StringDecoder.decode("")
            }
        }, success = { list ->
            hideLoading()
            if (list.isNullOrEmpty()) {
                // A null or empty result shows the empty panel and records an event.
                binding.clBusStation.gone()
                binding.clEmpty.show()
                EventTracker.track(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            } else {
                binding.clBusStation.show()
                binding.clEmpty.gone()
                // The result is cast to ArrayList, kept in busStations and pushed to the adapter.
                busStations = list as ArrayList<BusStations>
                busStopAdapter.updateData(busStations)
                EventTracker.track(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }

        })
    }
}
