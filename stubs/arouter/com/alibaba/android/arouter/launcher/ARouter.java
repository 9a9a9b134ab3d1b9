// Stands in for ARouter (com.alibaba:arouter-api). The served library finds its routes by scanning the
// app's dex files, which a JVM doesn't have; this one builds its route table from the activities that
// the app's manifest declares and that carry @Route, and starts them with the postcard's extras.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String SYRINGE_SUFFIX = "$$ARouter$$Autowired";
    private static final ARouter INSTANCE = new ARouter();

    private final Map<String, Class<?>> routes = new HashMap<>();
    private Context appContext;

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        INSTANCE.loadRoutes(application);
    }

    /** Reads the manifest's activities and routes each one whose class carries @Route. */
    private synchronized void loadRoutes(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        routes.clear();
        try {
            PackageInfo info = appContext.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return;
            }
            for (ActivityInfo activity : info.activities) {
                try {
                    Class<?> cls = Class.forName(activity.name, false, appContext.getClassLoader());
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) {
                        routes.put(route.path(), cls);
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    Log.w(TAG, "Manifest activity not loadable: " + activity.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Can't read the manifest", e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Finds a provider of the service. The app registers none, so there is none to return. */
    public <T> T navigation(Class<? extends T> service) {
        Log.w(TAG, "No provider for " + service.getName());
        return null;
    }

    /**
     * Starts the activity routed at the postcard's path; requestCode >= 0 with an activity context
     * starts it for a result. A path with no route only logs, as the library does.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        Context ctx = context != null ? context : appContext;
        if (ctx == null) {
            Log.w(TAG, "Not initialised, can't open " + postcard.getPath());
            return null;
        }
        if (appContext == null) {
            loadRoutes(ctx);
        }
        Class<?> destination;
        synchronized (this) {
            destination = routes.get(postcard.getPath());
        }
        if (destination == null) {
            Log.w(TAG, "There is no route matched, path = [" + postcard.getPath() + "]");
            return null;
        }
        Intent intent = new Intent(ctx, destination).putExtras(postcard.getExtras());
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable start = () -> {
            if (requestCode >= 0 && ctx instanceof Activity) {
                ((Activity) ctx).startActivityForResult(intent, requestCode);
            } else {
                ctx.startActivity(intent);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
        return null;
    }

    /**
     * Fills target's @Autowired fields, class by class up to the framework's classes: through the
     * class's `$$ARouter$$Autowired` syringe where there is one, else from the extras by reflection.
     */
    public void inject(Object target) {
        for (Class<?> cls = target.getClass(); cls != null && !isFramework(cls); cls = cls.getSuperclass()) {
            ISyringe syringe = syringeOf(cls);
            if (syringe != null) {
                syringe.inject(target);
            } else {
                injectFields(target, cls);
            }
        }
    }

    private static boolean isFramework(Class<?> cls) {
        String name = cls.getName();
        return name.startsWith("android") || name.startsWith("java");
    }

    private static ISyringe syringeOf(Class<?> cls) {
        try {
            return (ISyringe) Class.forName(cls.getName() + SYRINGE_SUFFIX, true, cls.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Can't make the syringe of " + cls.getName(), e);
            return null;
        }
    }

    private static void injectFields(Object target, Class<?> cls) {
        Bundle extras = extrasOf(target);
        if (extras == null) {
            return;
        }
        for (Field field : cls.getDeclaredFields()) {
            Autowired autowired = field.getAnnotation(Autowired.class);
            if (autowired == null) {
                continue;
            }
            String key = autowired.name().isEmpty() ? field.getName() : autowired.name();
            Object value = extras.get(key);
            if (value == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(target, value);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                Log.w(TAG, "Can't set " + cls.getName() + "." + field.getName() + " from extra " + key, e);
            }
        }
    }

    /** An activity's intent extras, or a fragment's arguments. */
    private static Bundle extrasOf(Object target) {
        if (target instanceof Activity) {
            return ((Activity) target).getIntent().getExtras();
        }
        try {
            return (Bundle) target.getClass().getMethod("getArguments").invoke(target);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
