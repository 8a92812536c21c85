package health;

import com.caltenex.band.noise.R;

import common.SdkInitializer;

import utils.FormatUtils;
import utils.UnitConverter;

/**
 * 健康数据格式化
 */
public class HealthDataFormat {

    /**
     * @param distance 距离
     * @param displayType 距离的显示类型，0-公里，1-英里
     * @return R.string.distance_unit_km 或 R.string.distance_unit_miles
     * <p>
     * 距离的单位
     */
    public static int distanceUnitRes(float distance, int displayType) {
        // The distance argument is ignored. Only displayType 1 gives miles; any other value gives
        // kilometres.
        return displayType == 1 ? R.string.distance_unit_miles : R.string.distance_unit_km;
    }

    /**
     * @param distance 距离
     * @param displayType 距离的显示类型，0-公里，1-英里
     * @return 保留3位小数的距离
     * <p>
     * 距离的值
     */
    public static String formatValue(int distance, int displayType) {

        if(distance <= 0){
            return SdkInitializer.getContext().getString(R.string.data_blank);
        }

        // "#.###" keeps at most three decimals, e.g. 1.5 rather than 1.500.
        return FormatUtils.formatDecimal(displayType == 1 ? UnitConverter.toMiles(distance) : UnitConverter.toKilometers(distance), "#.###");
    }

}
