/*
 * Pretty-prints a JSON string in one pass over its characters. Text inside quoted strings is
 * copied unchanged. Opening braces and brackets end the line and raise the indent, and commas
 * break the line at the current indent. Closing marks lower the indent before they are written.
 * getLevelStr turns a level into three spaces for each level.
 */
package app.http;

/**
 * 主 json 字符串格式化工具
 */
public class JsonFormatter {
	/**
	 * 把json字符串转换成规范格式，以换行、空格的形式展示，便于查看
	 * @return 返回规范格式的字符串
	 */
	public static String format(String jsonStr) {
		int level = 0;
		StringBuilder jsonForMatStr = new StringBuilder();
		boolean inString = false;
		for(int i=0;i<jsonStr.length();i++){
			char c = jsonStr.charAt(i);
			// Characters inside a string value, quotes included, pass through unchanged.
			if (c == '"' && (i == 0 || jsonStr.charAt(i-1) != '\\')) inString = !inString;
			if (inString || c == '"') {
				jsonForMatStr.append(c);
				continue;
			}
			switch (c) {
			case '{':
			case '[':
				int x = i-1;
				// An opening mark straight after a colon starts on its own line: for {"a":[1]},
				// the [ goes on a new line indented one level under the key.
				if(x>0&&jsonStr.charAt(x)==':'){
					jsonForMatStr.append('\n');
					jsonForMatStr.append(getLevelStr(level));
				}
				jsonForMatStr.append(c).append('\n');
				level++;
				jsonForMatStr.append(getLevelStr(level));
				break;
			case ',':
				jsonForMatStr.append(c).append('\n');
				jsonForMatStr.append(getLevelStr(level));
				break;
			case '}':
			case ']':
				jsonForMatStr.append('\n');
				level--;
				jsonForMatStr.append(getLevelStr(level));
				jsonForMatStr.append(c);
				x = i+1;
				if(x<jsonStr.length()&&jsonStr.charAt(x)!=','){
					jsonForMatStr.append('\n');
				}
				break;
			default:
				jsonForMatStr.append(c);
				break;
			}
		}
		return jsonForMatStr.toString();
	}
	
	public static String getLevelStr(int level){
		StringBuilder levelStr = new StringBuilder();
		for(int levelI = 0; levelI<level;levelI++){
			levelStr.append("   ");
		}
		return levelStr.toString();
	}
}
