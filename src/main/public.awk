BEGIN { print "<resources>" }
/public static final class/ { type = $5 }
/public static int/ {
  name = $4
  if (type == "style") gsub("_", ".", name)
  id = $6
  sub(";", "", id)
  printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, name, id
}
END { print "</resources>" }
