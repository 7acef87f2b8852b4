package com.renbera.helpers;

import com.renbera.general.MyModule;

import java.util.ArrayList;

public class ModuleUtils {

    /**
     * The module's sub-modules, depth first, each given its level under the module (and the module first, if asked).
     */
    public static ArrayList<MyModule> getSubmoduleList(MyModule input, Boolean includeThis) {
        ArrayList<MyModule> returnArray = new ArrayList<>();
        if (includeThis) {
            returnArray.add(input);
        }
        if (input.getSubModules() != null) {
            for (MyModule sub : input.getSubModules()) {
                sub.setModuleLevel(input.getModuleLevel() + 1);
                returnArray.addAll(getSubmoduleList(sub, true));
            }
        }
        return returnArray;
    }
}
