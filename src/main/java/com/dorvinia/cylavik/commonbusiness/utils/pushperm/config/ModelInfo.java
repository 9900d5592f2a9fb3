/*
 * Holds one manufacturer's lists of IntentInfo entries, one list per category (autoStart,
 * commomPerm, notification, lockClean, floatWindow); each entry names a target package, class,
 * action or category, plus optional PermTypeInfo rules and a setPath. The toString methods only
 * build debug text between paired BlockTracer2 enter and exit calls.
 */
package com.dorvinia.cylavik.commonbusiness.utils.pushperm.config;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.List;

class ModelInfo {

    public String manufacturer;
    public List<IntentInfo> autoStart;
    public List<IntentInfo> commomPerm;
    public List<IntentInfo> notification;
    public List<IntentInfo> lockClean;
    public List<IntentInfo> floatWindow;

    @Override
    public String toString() {
        // The same id 77381 goes to methodEnter and methodExit, so keep the pair matched if this
        // method changes.
        BlockTracer2.methodEnter(77381);
        String str = "ModelInfo{" +
                "manufacturer='" + manufacturer + '\'' +
                ", autoStart=" + autoStart +
                ", commomPerm=" + commomPerm +
                ", notification=" + notification +
                ", lockClean=" + lockClean +
                ", floatWindow=" + floatWindow +
                '}';
        BlockTracer2.methodExit(77381);
        return str;
    }

    public static class IntentInfo {
        public String packageName;
        public String clazzName;
        public String actionName;
        public String category;
        public PermTypeInfo rule;
        public List<PermTypeInfo> rules;
        public String setPath;

        @Override
        public String toString() {
            BlockTracer2.methodEnter(77373);
            // Leaves out rule and rules, so a printed entry shows only its string fields.
            String str = "Info{" +
                    "packageName='" + packageName + '\'' +
                    ", clazzName='" + clazzName + '\'' +
                    ", actionName='" + actionName + '\'' +
                    ", catagoty='" + category + '\'' +
                    ", setPath='" + setPath + '\'' +
                    '}';
            BlockTracer2.methodExit(77373);
            return str;
        }
    }

    public static class PermTypeInfo {

        public static final String autoType = "auto";
        /**
         * Stays "String" unless the field is set.
         */
        public String type = "String";
        public String key;
        public String value;
    }
}
