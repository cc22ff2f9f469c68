/*
 * Redirects console output into logging: when the servlet context starts, System.out and
 * System.err are both replaced by one stream whose println overloads hand each value to a
 * commons-logging logger at info level.
 */
package top.doudou.base.config;

import java.io.PrintStream;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.commons.logging.impl.LogFactoryImpl;
import org.springframework.context.annotation.Configuration;

/**
 * 把控制台日志输出转为输入调用者自己打印
 **/
@Configuration
public class StdoutListener implements ServletContextListener {

	@Override
	public void contextDestroyed(ServletContextEvent contextEvent) {
	}

	private void log(Object info) {
		LogFactoryImpl
				.getLog(getClass())
				.info(info);
	}

	@Override
	public void contextInitialized(ServletContextEvent contextEvent) {
		// Only the println overloads are overridden, so print, printf, write and the no-argument
		// println still go to the original System.out.
		PrintStream printStream = new PrintStream(System.out) {

			@Override
			public void println(boolean x) {
				log(x);
			}

			@Override
			public void println(char x) {
				log(x);
			}

			@Override
			public void println(char[] x) {
				// A null char array is logged as null instead of being turned into a String.
				log(x == null ? null : new String(x));
			}

			@Override
			public void println(double x) {
				log(x);
			}

			@Override
			public void println(float x) {
				log(x);
			}

			@Override
			public void println(int x) {
				log(x);
			}

			@Override
			public void println(long x) {
				log(x);
			}

			@Override
			public void println(Object x) {
				log(x);
			}

			@Override
			public void println(String x) {
				log(x);
			}
		};
		System.setOut(printStream);
		// Error output shares the same stream, so it is logged at info as well.
		System.setErr(printStream);

	}
}
