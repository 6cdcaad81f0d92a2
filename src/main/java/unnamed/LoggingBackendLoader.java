package unnamed;

import com.google.android.gms.internal.fido.zzeg;
import com.google.android.gms.internal.fido.zzeh;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class LoggingBackendLoader
{
	/**
	 * The logging backend found when this class is loaded.
	 */
	public static final zzeg loggingBackend;
	static
	{
		zzeg backend;
		try
		{
			backend = zzeh.zza();
		}
		catch (NoClassDefFoundError e)
		{
			backend = null;
		}
		if (backend == null)
		{
			// Fall back to loading one of the known platform classes by reflection.
			StringBuilder failures = new StringBuilder();
			for (int i = 0; i < 3; i++)
			{
				String platformClass = zzeg.a[i];
				try
				{
					Class<?> clazz = Class.forName(platformClass);
					Constructor<?> constructor = clazz.getConstructor();
					backend = (zzeg) constructor.newInstance();
					break;
				}
				catch (Throwable e)
				{
					// Can't load the class, so try the next one.
					if (e instanceof InvocationTargetException)
					{
						e = e.getCause();
					}
					failures.append('\n');
					failures.append(platformClass);
					failures.append(": ");
					failures.append(e);
				}
			}
			if (backend == null)
			{
				throw new IllegalStateException(failures.insert(0, "No logging platforms found:").toString());
			}
		}
		loggingBackend = backend;
	}
}
