package utils;

import com.caltenex.band.my.model.WorldClockModel;
import com.caltenex.band.noise.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import common.SdkInitializer;

/**
 * The world clock's cities, shipped in res/raw/world_clock_cities: one a line, as name, search key
 * and time zone id. The search key (the model's pinyin) is the name in lower case; a clock keeps
 * it as its city key.
 */
public class CityNameHelper {

    public static List<WorldClockModel> getCities() {
        List<WorldClockModel> cities = new ArrayList<>();
        Scanner scanner = new Scanner(SdkInitializer.getContext().getResources()
                .openRawResource(R.raw.world_clock_cities), "UTF-8");
        while (scanner.hasNextLine()) {
            String[] city = scanner.nextLine().split(",");
            cities.add(new WorldClockModel(city[0], city[1], city[2]));
        }
        scanner.close();
        return cities;
    }

    public static String getCityName(String cityKey) {
        for (WorldClockModel city : getCities()) {
            if (city.getPinyin().equals(cityKey)) {
                return city.getCity();
            }
        }
        return cityKey;
    }
}
