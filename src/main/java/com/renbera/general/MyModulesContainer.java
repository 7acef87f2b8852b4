package com.renbera.general;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * this class is a "container" is for storing modules in a bit of shell of a parent object
 * - all modules just need to be kept in one container/wrapper
 *
 */
public class MyModulesContainer {

    private ArrayList<MyModule> modules;
    private ArrayList<MyModule> allModules;

    public void setModules(ArrayList<MyModule> modules) {
        this.modules = modules;
    }

    public ArrayList<MyModule> getModules() { return modules; }

    public ArrayList<MyModule> getAllModules() {
        return allModules;
    }

    public void setAllModules(ArrayList<MyModule> allModules) {
        this.allModules = allModules;
    }


    //Save and retrieve the container as JSON in the default shared preferences
    public void saveToPreferences(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MyModulesContainer", getJSONString());
        editor.commit();
    }
    private String getJSONString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
    public static MyModulesContainer storedMyModulesContainer(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String storedJson = preferences.getString("MyModulesContainer", "");
        Gson gson = new Gson();
        MyModulesContainer myModulesContainer = gson.fromJson(storedJson, MyModulesContainer.class);
        return myModulesContainer;
    }


}
